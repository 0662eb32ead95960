/*
 * Binds CutoutTemplateBean items into item_cutout_template cells through one provider, showing
 * each template's picture and name and highlighting the selected one. Selection lives in each
 * bean, so the owning screen changes isSelected and refreshes the adapter to move the highlight.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CutoutTemplateBean;

import gzry.qcmy.lasjdxj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CutoutTemplateAdapter extends StkProviderMultiAdapter<CutoutTemplateBean> {
    public CutoutTemplateAdapter() {
        addItemProvider(new CutoutTemplateProvider());
    }

    public class CutoutTemplateProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // The only provider here, so every item is bound with view type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cutout_template;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            CutoutTemplateBean item = (CutoutTemplateBean) o;
            helper.setImageResource(R.id.ivImage, item.getPic());
            // Visibility and text color are written on every bind in both states, so recycled
            // cells never keep an earlier highlight.
            helper.setVisible(R.id.ivSel, item.isSelected());
            helper.setTextColor(R.id.tvName, Color.parseColor(item.isSelected() ? "#7747FF" : "#000013"));
            helper.setText(R.id.tvName, item.getName());
        }
    }
}
