/*
 * Opens screen 3, the background screen, and checks what it shows: the picture fitted in its view,
 * thirteen colour swatches and a dark default frame. It then taps a swatch and checks that only
 * that swatch is selected and that the saved PNG takes its colour. Saving must also close the
 * picture picker.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.PhotoBgActivity;
import flc.ast.adapter.ColorAdapter;

import gzry.qcmy.lasjdxj.R;

import org.junit.Test;

public class PhotoBgTest extends HostTest {

    @Test
    public void swatchRecoloursTheFrameThatIsSaved() throws Exception {
        PhotoBgActivity screen = open(3);
        ImageView image = screen.findViewById(R.id.ivImg);
        RecyclerView list = screen.findViewById(R.id.rvColor);
        ColorAdapter adapter = (ColorAdapter) list.getAdapter();
        // The checks that follow wait until the image view has been given a drawable.
        idleUntil(() -> image.getDrawable() != null);
        assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
        assertEquals(13, adapter.getItemCount());
        assertEquals(Color.parseColor("#121526"), ((ColorDrawable) screen.findViewById(R.id.flFrame).getBackground()).getColor());
        tap(list, 5);
        // The swatch's b flag marks the selection. Tapping index 5 must both set it there and
        // clear it from index 0, the swatch that was selected before.
        assertTrue(adapter.getItem(5).b && !adapter.getItem(0).b);
        // Pixel (1, 1) of the saved bitmap must carry swatch 5's colour. This shows that the save
        // captures the recoloured frame, not the default #121526.
        assertEquals(Color.parseColor("#A619DD"), save(screen, "PNG").getPixel(1, 1));
        assertTrue(selectPic.isFinishing());
    }
}
