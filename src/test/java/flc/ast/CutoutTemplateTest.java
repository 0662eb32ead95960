/*
 * Robolectric tests of the cutout screen, reached by the real path from home. They check the
 * template list of 8 and the background list of 9, where a chosen template is drawn, that a choice
 * survives reopening, and that saving is free three times and then not.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.CutoutTemplateActivity;
import flc.ast.adapter.CutoutTemplateAdapter;
import flc.ast.view.CutoutView;

import gzry.qcmy.lasjdxj.R;

import org.junit.Test;

public class CutoutTemplateTest extends HostTest {

    @Test
    public void templatesGoOnTheModelOrBehindThePicture() throws Exception {
        // The last choice was background 8, which the 8 templates don't have.
        CutoutTemplateActivity.sType = 1;
        // open(0) passes through SelectPicActivity, which sees the type change from 1 to 0 and
        // resets tmpPos to 0, so item 0 is expected to be selected.
        CutoutTemplateActivity.tmpPos = 8;
        CutoutTemplateActivity screen = open(0);
        RecyclerView list = screen.findViewById(R.id.rvList);
        CutoutTemplateAdapter adapter = (CutoutTemplateAdapter) list.getAdapter();
        CutoutView cutout = screen.findViewById(R.id.cutoutView);
        View container = screen.findViewById(R.id.flContainer);
        assertEquals(8, adapter.getItemCount());
        assertTrue(adapter.getItem(0).isSelected());
        assertNotNull(cutout.getTfImgView().getDrawable());
        // Template 6 is one that the test expects to be drawn as the container's background, not
        // on the model.
        tap(list, 6);
        // Reopened, template 6 stays behind the picture.
        screen.finish();
        // The type is the same, so SelectPicActivity leaves tmpPos alone, and the reopened list is
        // expected to select item 6.
        screen = open(0);
        list = screen.findViewById(R.id.rvList);
        adapter = (CutoutTemplateAdapter) list.getAdapter();
        cutout = screen.findViewById(R.id.cutoutView);
        container = screen.findViewById(R.id.flContainer);
        assertTrue(adapter.getItem(6).isSelected());
        assertNull(cutout.getModelImgView().getDrawable());
        assertNotNull(container.getBackground());
        // After two taps on item 2, the test expects the selection to move from 6 to 2, the
        // template to be on the model and the container background to be cleared.
        tap(list, 2);
        tap(list, 2);
        assertTrue(adapter.getItem(2).isSelected() && !adapter.getItem(6).isSelected());
        assertNotNull(cutout.getModelImgView().getDrawable());
        assertNull(container.getBackground());

        // The saved PNG is expected to be as wide as flContainer.
        assertEquals(container.getWidth(), save(screen, "PNG").getWidth());
        assertEquals("Saved to the album", toast());
        // Saving also closes the picture list left beneath the editor.
        assertTrue(selectPic.isFinishing());
    }

    @Test
    public void backgroundsSaveThreeTimesFreeThenNot() throws Exception {
        // Four rounds: rounds 0 to 2 save, raising the album count to 1, 2 and 3; in round 3 the
        // click must leave the screen open and the count at min(4, 3) = 3.
        for (int save = 0; save < 4; save++) {
            CutoutTemplateActivity screen = open(1);
            RecyclerView list = screen.findViewById(R.id.rvList);
            assertEquals(9, list.getAdapter().getItemCount());
            tap(list, 7);
            if (save < 3) {
                // Background 7 is hbj_sl; pixel (1, 1) of the saved image must equal that
                // drawable's centre colour.
                assertEquals(colour(R.drawable.hbj_sl), save(screen, "PNG").getPixel(1, 1));
            } else {
                click(screen.findViewById(R.id.ivSave));
                // Gives a save that did start time to begin closing. idleUntil then checks first,
                // skips its loop, idles once and asserts the screen is still open.
                Thread.sleep(300);
                idleUntil(() -> !screen.isFinishing());
            }
            assertEquals(Math.min(save + 1, 3), album().getCount());
        }
    }
}
