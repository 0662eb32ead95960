/*
 * Robolectric tests for PicEditAdapter and StyleAdapter. Each test fills an adapter, lays its rows
 * out in a RecyclerView inside a fresh activity, and checks the markers and views that binding
 * sets.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.adapter.PicEditAdapter;
import flc.ast.adapter.StyleAdapter;
import flc.ast.bean.PicBgBean;

import gzry.qcmy.lasjdxj.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The adapters that no screen uses, each in a list as a caller sets it up. */
public class AdaptersTest extends HostTest {

    /** Shows the adapter's rows, and returns the view with the id in the row at position. */
    private static View row(BaseQuickAdapter<?, ?> adapter, int position, int id) {
        // A new activity and list on each call means the rows are bound afresh every time, which
        // is how a change to selectedPos shows up without any notify.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Waits until every item has a laid-out row, so the holder at position exists.
        idleUntil(() -> list.getChildCount() == adapter.getItemCount());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void picEditMarksOnlyTheSelectedPicture() {
        PicEditAdapter adapter = new PicEditAdapter();
        // Item 1 is the selected one; the asserts expect INVISIBLE, not GONE, for both markers of
        // item 0.
        adapter.setList(Arrays.asList(new PicBgBean(R.drawable.a, false), new PicBgBean(R.drawable.b, true)));
        assertEquals(View.INVISIBLE, row(adapter, 0, R.id.ivSel).getVisibility());
        assertEquals(View.INVISIBLE, row(adapter, 0, R.id.ivSel2).getVisibility());
        assertEquals(View.VISIBLE, row(adapter, 1, R.id.ivSel).getVisibility());
        assertEquals(View.VISIBLE, row(adapter, 1, R.id.ivSel2).getVisibility());
    }

    @Test
    public void styleShowsEachLayoutAndTheSelectionWhereItIs() {
        StyleAdapter adapter = new StyleAdapter();
        // Two side-by-side halves of the unit square; row 1's PuzzleView must hold this very
        // layout object.
        PuzzleLayout halves = new PuzzleLayout(new RectF(0, 0, .5f, 1), new RectF(.5f, 0, 1, 1));
        adapter.setList(Arrays.asList(new PuzzleLayout(new RectF(0, 0, 1, 1)), halves));
        assertSame(halves, ((PuzzleView) row(adapter, 1, R.id.styleImage)).getPuzzleLayout());
        assertEquals(View.INVISIBLE, row(adapter, 1, R.id.ivSelector2).getVisibility());
        // Set directly, with no notify; the next row call binds in a new list and sees the new
        // value.
        adapter.selectedPos = 1;
        assertEquals(View.VISIBLE, row(adapter, 1, R.id.ivSelector2).getVisibility());
        assertTrue(row(adapter, 1, R.id.llSel).isSelected());
        // Row 0 is not selectedPos, so its marker stays hidden.
        assertEquals(View.INVISIBLE, row(adapter, 0, R.id.ivSelector2).getVisibility());
    }
}
