/*
 * Robolectric tests of the emotion screen: applying an effect, holding compare to see the
 * original, saving as JPG, that the original is not saved, that a second effect is not applied for
 * free, and that a failed save is reported and closes the screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.EmoChangeActivity;

import gzry.qcmy.lasjdxj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.FakeMediaProvider;

public class EmoChangeTest extends HostTest {
    private EmoChangeActivity screen;
    private ImageView image;

    /**
     * Assumes ivImg holds a BitmapDrawable; any other drawable type throws ClassCastException.
     */
    private Bitmap shown() {
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private void openWithEffect(int item) throws Exception {
        screen = open(2);
        image = screen.findViewById(R.id.ivImg);
        tap(screen.findViewById(R.id.rvEmo), item);
        // An effect counts as shown once the view's bitmap is no longer the very object in
        // sBitmap; the check compares identity, not pixels.
        idleUntil(() -> shown() != EmoChangeActivity.sBitmap);
    }

    private void compare(int action) {
        // A single touch event at (1, 1) with the given action; the test expects down to show the
        // original and up to restore the effect.
        screen.findViewById(R.id.ivCompare).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void effectComparesAndSavesAsJpeg() throws Exception {
        openWithEffect(2);
        assertEquals("POUT", toast());
        assertEquals(5, ((RecyclerView) screen.findViewById(R.id.rvEmo)).getAdapter().getItemCount());
        Bitmap effect = shown();
        compare(MotionEvent.ACTION_DOWN);
        assertSame(EmoChangeActivity.sBitmap, shown());
        compare(MotionEvent.ACTION_UP);
        assertSame(effect, shown());
        // The name must end in JPG, and the width must match the effect bitmap's.
        assertEquals(effect.getWidth(), save(screen, "JPG").getWidth());
        assertTrue(selectPic.isFinishing());
    }

    @Test
    public void originalIsNotSavedAndTheSecondEffectIsNotFree() throws Exception {
        openWithEffect(1);
        // Item 0 is expected to put back the sBitmap object itself.
        tap(screen.findViewById(R.id.rvEmo), 0);
        assertSame(EmoChangeActivity.sBitmap, shown());
        click(screen.findViewById(R.id.ivSave));
        // A second effect after item 1; after 200 ms the original must still be shown, meaning no
        // effect was applied.
        tap(screen.findViewById(R.id.rvEmo), 3);
        Thread.sleep(200);
        idleUntil(() -> shown() == EmoChangeActivity.sBitmap);
        assertFalse(screen.isFinishing());
        // Nothing reached the album, not even from the Save click made while the original was
        // shown.
        assertEquals(0, album().getCount());
    }

    @Test
    public void failedSaveIsSaidAndCloses() throws Exception {
        openWithEffect(4);
        // Robolectric's own media store refuses the album's "image/*".
        Robolectric.buildContentProvider(FakeMediaProvider.class).create("media");
        // The save now inserts through the replacement provider, so the screen is expected to
        // close and toast the failure.
        click(screen.findViewById(R.id.ivSave));
        idleUntil(screen::isFinishing);
        assertEquals("Saving failed", toast());
    }
}
