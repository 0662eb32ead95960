package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.PhotoStickerActivity;

import gzry.qcmy.lasjdxj.R;

import org.junit.Test;

import stark.common.basic.event.usersys.UserSysEventProxy;

public class PhotoStickerTest extends HostTest {

    @Test
    public void freeHalfAddsPaidHalfWaitsForPaymentAndSaves() throws Exception {
        PhotoStickerActivity screen = open(4);
        RecyclerView list = screen.findViewById(R.id.rvSticker);
        View stickers = screen.findViewById(R.id.stickerView);
        assertEquals(10, list.getAdapter().getItemCount());
        tap(list, 0);
        tap(list, 9);
        // The billing proxy is one static instance for the whole run, so the paid flag is cleared
        // in finally. Without that, a throwing tap would leave later tests running as paid.
        try {
            UserSysEventProxy.getInstance().setPaid(true);
            tap(list, 7);
        } finally {
            UserSysEventProxy.getInstance().setPaid(false);
        }
        Bitmap saved = save(screen, "PNG");
        // (x, y) is the centre of the sticker view. The first added sticker is drawn centred
        // there, and each later one 30 pixels further right and down.
        int x = stickers.getWidth() / 2, y = stickers.getHeight() / 2;
        // The centre pixel must come from the first sticker, tz_dw1.
        assertEquals(colour(R.drawable.tz_dw1), saved.getPixel(x, y));
        // Sticker 9 was tapped unpaid and not added, so the paid one is the second, a step on.
        assertEquals(colour(R.drawable.tz_qc), saved.getPixel(x + 30, y + 30));
        // The frame is hidden.
        assertNotEquals(Color.WHITE, saved.getPixel(x - 32, y));
        // As on the other screens, saving must also close the picture picker.
        assertTrue(selectPic.isFinishing());
    }
}
