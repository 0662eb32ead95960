package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.ad.AdProxy;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the screens with lists: an adapter's item click arrives at onItemClickCallback.
 */
public abstract class BaseAc<VDB extends ViewDataBinding> extends BaseNoModelActivity<VDB> implements OnItemClickListener {

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Hands the container to the ad service.
     */
    protected void getStartEvent1(View container) {
        AdProxy.showBanner(this, container);
    }
}
