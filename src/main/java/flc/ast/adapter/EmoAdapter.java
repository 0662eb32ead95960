/*
 * Binds EmoBean items into item_emo cells with one provider, showing the emoji image and name. The
 * bean's selected flag drives both the llSel container's selected state and the name color.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.EmoBean;

import gzry.qcmy.lasjdxj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class EmoAdapter extends StkProviderMultiAdapter<EmoBean> {
    public EmoAdapter() {
        addItemProvider(new EmoProvider());
    }

    public class EmoProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_emo;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            EmoBean item = (EmoBean) o;
            // Both states are written on each bind, so a recycled row never keeps a previous
            // selection.
            helper.getView(R.id.llSel).setSelected(item.isSelected());
            helper.setImageResource(R.id.ivEmo, item.getEmo());
            helper.setTextColor(R.id.tvName, Color.parseColor(item.isSelected() ? "#7747FF" : "#000013"));
            helper.setText(R.id.tvName, item.getName());
        }
    }
}
