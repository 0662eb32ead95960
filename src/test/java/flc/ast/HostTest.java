/*
 * Base for the Robolectric tests, run with native graphics so that bitmaps have real pixels.
 * Before each test it registers AlbumProvider under the media authority, grants media read
 * permission and writes a 200×100 PNG into Pictures. open then goes from the launcher to a home
 * entry, taps the first picture and starts the editor, keeping the picture list in selectPic. tap,
 * click and save all end by draining the main looper through idleUntil, and save and album read
 * back what the editor inserted.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.SelectPicActivity;

import gzry.qcmy.lasjdxj.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests share: the host's album, a picture in Pictures, the way from the start to a screen,
 * waiting for the main thread, and the toast's text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class HostTest {
    /**
     * The picture list from the latest open; tests check isFinishing on it, since they expect
     * editors to close it after saving.
     */
    protected SelectPicActivity selectPic;

    @Before
    public void setUpHost() {
        // Registered before any activity starts, so content resolver calls to the media authority
        // reach AlbumProvider unless a test registers something else.
        Robolectric.buildContentProvider(AlbumProvider.class).create("media");
        // Granted up front for the picture list's media permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        // The only picture present, so grid position 0 is always this 200×100 file.
        ImageUtils.save(picture, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "picture.png"), Bitmap.CompressFormat.PNG);
    }

    /** Starts the activity that the intent names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // Builds the class named by the intent's component and runs it through setup with that
        // intent, so extras such as the screen number reach it; the cast to T is unchecked.
        return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** From the launcher, taps the home screen's entry, then the first picture, and starts the screen that this opens. */
    protected <T extends Activity> T open(int entry) throws ClassNotFoundException {
        // The launch intent resolves to the app's launcher activity, the home screen.
        Activity home = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("gzry.qcmy.lasjdxj"));
        ((ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(entry).performClick();
        // getNextStartedActivity returns the intent that the home click sent, and start turns it
        // into a live SelectPicActivity; for example, entry 2 carries screen number 2.
        selectPic = start(shadowOf(home).getNextStartedActivity());
        tap(selectPic.findViewById(R.id.rvPic), 0);
        // The picture tap set the editor's static input and started it; this starts that editor.
        return start(shadowOf(selectPic).getNextStartedActivity());
    }

    /**
     * Waits for the data, scrolls so the row gets a holder, clicks it, then drains the looper once
     * more.
     */
    protected static void tap(RecyclerView list, int position) {
        idleUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // With a condition that is already true, idleUntil skips its loop and idles once, running
        // whatever the click posted.
        idleUntil(() -> true);
    }

    /** A click after the fast-click window. */
    protected static void click(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
        idleUntil(() -> true);
    }

    /** Runs the main looper until the condition holds, five seconds at most. */
    protected static void idleUntil(BooleanSupplier condition) {
        // 250 rounds of 20 ms give 5000 ms; the condition is tested before each round, so one that
        // already holds costs no sleep.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // One last idle, then a condition that still fails throws AssertionError with the message
        // timed out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static String toast() {
        // Reads the message TextView of the latest toast's view; with no toast, or a toast without
        // a view, this throws NullPointerException.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The centre colour of a drawable. */
    protected static int colour(int drawable) {
        // Pixel (32, 32) of the decoded resource; a drawable less than 33 pixels wide or high
        // makes getPixel throw IllegalArgumentException.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(32, 32);
    }

    /** Taps Save, waits for the screen to close and returns the picture it saved, whose name ends with ext. */
    protected static Bitmap save(Activity screen, String ext) throws Exception {
        click(screen.findViewById(R.id.ivSave));
        idleUntil(screen::isFinishing);
        try (Cursor cursor = album()) {
            // moveToLast picks the newest row; column 1 is DISPLAY_NAME and column 0 is _ID, by
            // album()'s projection order.
            assertTrue(cursor.moveToLast() && cursor.getString(1).endsWith(ext));
            // The picture is read back through the provider's openFile, using the row's id
            // appended to the images URI.
            return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getContentResolver()
                    .openInputStream(Uri.withAppendedPath(Media.EXTERNAL_CONTENT_URI, cursor.getString(0))));
        }
    }

    protected static Cursor album() {
        // save reads the projection order _ID, DISPLAY_NAME by column index; the caller owns the
        // cursor and must close it.
        return RuntimeEnvironment.getApplication().getContentResolver().query(Media.EXTERNAL_CONTENT_URI, new String[]{Media._ID, Media.DISPLAY_NAME}, null, null, null);
    }

    /** The host's album: Robolectric's media store, given the type that the name says for save2Album's "image/*". */
    public static class AlbumProvider extends ContentProvider {
        /**
         * A FakeMediaProvider created without an authority, used only as the store that every
         * method delegates to.
         */
        private final FakeMediaProvider media = Robolectric.buildContentProvider(FakeMediaProvider.class).create().get();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Example: a.PNG gives image/png, while a.JPG, and also a lower-case a.png, give
            // image/jpeg, since endsWith is case-sensitive; values without DISPLAY_NAME throw
            // NullPointerException here.
            values.put(Media.MIME_TYPE, values.getAsString(Media.DISPLAY_NAME).endsWith("PNG") ? "image/png" : "image/jpeg");
            return media.insert(uri, values);
        }

        /**
         * There is nothing to set up, since the delegate exists from construction.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return media.query(u, p, s, a, o); }
        @Override public String getType(Uri u) { return media.getType(u); }
        @Override public int delete(Uri u, String s, String[] a) { return media.delete(u, s, a); }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return media.update(u, v, s, a); }
        @Override public ParcelFileDescriptor openFile(Uri u, String m) throws FileNotFoundException { return media.openFile(u, m); }
    }
}
