/*
 * Shows a list of image path strings as thumbnails, each loaded by Glide into ivImgPathItemImg.
 * Two providers are registered: a StkSingleSpanProvider built with 70, and ImgPathProvider for
 * view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzry.qcmy.lasjdxj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ImgPathAdapter extends StkProviderMultiAdapter<String> {

    public ImgPathAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new ImgPathProvider());
    }

    public class ImgPathProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_img_path;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            String item = (String) o;
            ImageView ivImgPathItemImg = helper.getView(R.id.ivImgPathItemImg);
            // Glide loads asynchronously from the string as given, tied to the adapter's context,
            // so the string must be something Glide can resolve.
            Glide.with(getContext()).load(item).into(ivImgPathItemImg);
        }
    }
}
