/*
 * Adapter with one provider, view type 1, that shows each Integer item as a drawable resource in
 * item_sticker's ivSticker; the list holds resource ids, not bitmaps.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzry.qcmy.lasjdxj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Single-type list of sticker drawable ids.
 */
public class StickerAdapter extends StkProviderMultiAdapter<Integer> {
    public StickerAdapter() {
        addItemProvider(new StickerProvider());
    }

    public class StickerProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            // The item is unboxed to an int, so a null item throws NullPointerException.
            helper.setImageResource(R.id.ivSticker, (Integer) o);
        }
    }
}
