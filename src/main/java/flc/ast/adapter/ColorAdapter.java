/*
 * Adapter with one provider, view type 1, that binds each n4.a item into item_color: item.a is
 * parsed by Color.parseColor into the swatch's background, and item.b sets the marker's
 * visibility.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzry.qcmy.lasjdxj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Single-type list of colour swatches; the marker follows each swatch's selected flag.
 */
public class ColorAdapter extends StkProviderMultiAdapter<n4.a> {
    public ColorAdapter() {
        addItemProvider(new ColorProvider());
    }

    public class ColorProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            n4.a item = (n4.a) o;
            // Color.parseColor throws IllegalArgumentException on a string it can't parse, so a
            // bad entry fails while the row is being bound.
            helper.setBackgroundColor(R.id.vColor, Color.parseColor(item.a));
            // false leaves the marker INVISIBLE, so it keeps its space in the row.
            helper.setVisible(R.id.ivSel, item.b);
        }
    }
}
