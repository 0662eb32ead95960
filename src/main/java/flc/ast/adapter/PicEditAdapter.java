/*
 * Binds PicBgBean items into item_select_bg cells, showing each background picture and, when the
 * bean is selected, two selection overlays. The owning screen keeps selection in the beans and
 * refreshes the adapter to change it.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.PicBgBean;

import gzry.qcmy.lasjdxj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicEditAdapter extends StkProviderMultiAdapter<PicBgBean> {
    public PicEditAdapter() {
        addItemProvider(new PicEditProvider());
    }

    public class PicEditProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_bg;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            PicBgBean item = (PicBgBean) o;
            helper.setImageResource(R.id.ivImage, item.getPic());
            // Both overlays follow the same flag and are set on every bind, so recycled cells are
            // reset.
            helper.setVisible(R.id.ivSel, item.isSelected());
            helper.setVisible(R.id.ivSel2, item.isSelected());
        }
    }
}
