/*
 * Holds the sticker screen's views, looked up by id: the container, the picture, the sticker list,
 * the image-edit library's StickerView, two ad frames, and the back and save controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.StickerView;
import gzry.qcmy.lasjdxj.R;

/** Hand-written binding of activity_photo_sticker: each field is the view with its id. */
public class ActivityPhotoStickerBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final TextView ivBack;
    public final ImageView ivImg;
    public final TextView ivSave;
    /**
     * Two separate ad frames; each one needs its own id in the layout.
     */
    public final FrameLayout flAd1;
    public final FrameLayout flAd2;
    public final RecyclerView rvSticker;
    /**
     * stickerView must be the library's StickerView or a subclass of it, or the assignment throws
     * ClassCastException.
     */
    public final StickerView stickerView;

    public ActivityPhotoStickerBinding(View root) {
        super(root);
        flContainer = root.findViewById(R.id.flContainer);
        ivBack = root.findViewById(R.id.ivBack);
        ivImg = root.findViewById(R.id.ivImg);
        ivSave = root.findViewById(R.id.ivSave);
        flAd1 = root.findViewById(R.id.flAd1);
        flAd2 = root.findViewById(R.id.flAd2);
        rvSticker = root.findViewById(R.id.rvSticker);
        stickerView = root.findViewById(R.id.stickerView);
    }
}
