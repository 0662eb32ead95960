package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FilterBean;

import gzry.qcmy.lasjdxj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Single-type list of backgrounds, shown like the templates; selection comes from each bean's flag.
 */
public class FilterAdapter extends StkProviderMultiAdapter<FilterBean> {
    public FilterAdapter() {
        addItemProvider(new FilterProvider());
    }

    public class FilterProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cutout_template;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            FilterBean item = (FilterBean) o;
            helper.setImageResource(R.id.ivImage, item.getPic());
            helper.setVisible(R.id.ivSel, item.isSelected());
            helper.setTextColor(R.id.tvName, Color.parseColor(item.isSelected() ? "#7747FF" : "#000013"));
            helper.setText(R.id.tvName, item.getName());
        }
    }
}
