/*
 * Renders each PuzzleLayout as a non-interactive preview in a SquarePuzzleView and marks the cell
 * whose position equals selectedPos. Selection is kept as an index in the adapter rather than in
 * the items, so the caller updates selectedPos and then refreshes the affected cells.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.SquarePuzzleView;

import gzry.qcmy.lasjdxj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StyleAdapter extends StkProviderMultiAdapter<PuzzleLayout> {
    /**
     * Defaults to 0, so the first layout shows as selected until the caller sets another index.
     */
    public int selectedPos;

    public StyleAdapter() {
        addItemProvider(new StyleProvider());
    }

    public class StyleProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_style;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            PuzzleLayout item = (PuzzleLayout) o;
            // The cast needs styleImage in item_style to be a SquarePuzzleView; any other view
            // type throws ClassCastException on bind.
            PuzzleView puzzleView = (SquarePuzzleView) helper.getView(R.id.styleImage);
            puzzleView.setNeedDrawLine(true);
            puzzleView.setNeedDrawOuterLine(true);
            // Touch is off so the preview cannot be edited; inner and outer lines are drawn so the
            // cell shapes show.
            puzzleView.setTouchEnable(false);
            puzzleView.setPuzzleLayout(item);

            // Position is read from the holder at bind time, and both branches set state so a
            // reused cell drops an old mark.
            int adapterPosition = helper.getBindingAdapterPosition();
            if (selectedPos == adapterPosition) {
                helper.getView(R.id.llSel).setSelected(true);
                helper.getView(R.id.ivSelector2).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.llSel).setSelected(false);
                helper.getView(R.id.ivSelector2).setVisibility(View.INVISIBLE);
            }
        }
    }
}
