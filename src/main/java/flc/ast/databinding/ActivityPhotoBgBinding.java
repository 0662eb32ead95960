/*
 * Holds the frame screen's views, looked up by id: the frame container, a zoomable image, the
 * colour list, and the back and save controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import gzry.qcmy.lasjdxj.R;

/** Hand-written binding of activity_photo_bg: each field is the view with its id. */
public class ActivityPhotoBgBinding extends ViewDataBinding {
    public final FrameLayout flFrame;
    public final TextView ivBack;
    /**
     * ivImg is the image-edit library's ImageViewTouchBase, so the layout must use that class or a
     * subclass of it.
     */
    public final ImageViewTouchBase ivImg;
    public final TextView ivSave;
    public final RecyclerView rvColor;

    /**
     * A missing id leaves its field null, and a view of another type throws ClassCastException
     * here.
     */
    public ActivityPhotoBgBinding(View root) {
        super(root);
        flFrame = root.findViewById(R.id.flFrame);
        ivBack = root.findViewById(R.id.ivBack);
        ivImg = root.findViewById(R.id.ivImg);
        ivSave = root.findViewById(R.id.ivSave);
        rvColor = root.findViewById(R.id.rvColor);
    }
}
