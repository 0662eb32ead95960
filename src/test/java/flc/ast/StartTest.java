/*
 * Covers the app's entry point and the picture picker. The tests check that the launcher shows six
 * entries and that an entry's index reaches the picker as its screen extra. They also check that a
 * picture is found in DCIM/Camera when Pictures has none, that two empty folders give a toast and
 * an empty list, and that each screen's back button finishes it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PhotoBgActivity;
import flc.ast.activity.SelectPicActivity;

import gzry.qcmy.lasjdxj.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends HostTest {

    /** The start command: launches the manifest's launcher activity and writes its screen to target/start.png. */
    @Test
    public void launcherShowsAnEntryPerScreen() throws Exception {
        // The launch intent is resolved from the package name, so this exercises the manifest's
        // launcher declaration rather than a named class.
        Activity start = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("gzry.qcmy.lasjdxj"));
        ViewGroup entries = (ViewGroup) ((ViewGroup) start.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the content view holds one child per entry, six in all.
        assertEquals(6, entries.getChildCount());
        entries.getChildAt(3).performClick();
        // Clicking entry 3 must start the picker with EXTRA_SCREEN set to 3. The default of -1
        // makes a missing extra fail the check.
        assertEquals(3, shadowOf(start).getNextStartedActivity().getIntExtra(SelectPicActivity.EXTRA_SCREEN, -1));
        // ImageUtils.save returns true only if the PNG was written, so the screenshot itself is
        // asserted.
        assertTrue(ImageUtils.save(ImageUtils.view2Bitmap(start.getWindow().getDecorView()), "target/start.png", android.graphics.Bitmap.CompressFormat.PNG));
    }

    @Test
    public void picksFromDcimToo() throws Exception {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        // Moving the sample picture into DCIM/Camera leaves Pictures without it, so the picker can
        // only find it in DCIM.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "picture.png").renameTo(new File(camera, "photo.png"));
        assertTrue(!((Activity) open(3)).isFinishing() && !selectPic.isFinishing());
        // The picked file's full path is passed on through the static
        // PhotoBgActivity.picFramePath.
        assertEquals(new File(camera, "photo.png").getPath(), PhotoBgActivity.picFramePath);
    }

    @Test
    public void emptyFoldersAreSaid() {
        // Deleting the sample picture leaves both Pictures and DCIM without pictures.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "picture.png").delete();
        SelectPicActivity screen = Robolectric.buildActivity(SelectPicActivity.class).setup().get();
        idleUntil(() -> true);
        assertEquals("No pictures in Pictures or DCIM", toast());
        // With no pictures found, the list must stay empty and the toast must name both folders.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvPic)).getAdapter().getItemCount());
    }

    @Test
    public void backClosesEveryScreen() throws Exception {
        // Entries 1 to 5 are each opened in turn. Entry 5, the shot result screen, has its back
        // button under ivShotBack, while the others use ivBack.
        for (int entry = 1; entry <= 5; entry++) {
            Activity screen = open(entry);
            click(screen.findViewById(entry == 5 ? R.id.ivShotBack : R.id.ivBack));
            assertTrue(screen.isFinishing());
        }
    }
}
