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
    public final FrameLayout a;
    public final TextView b;
    public final ImageView c;
    public final TextView d;
    public final FrameLayout e;
    public final FrameLayout f;
    public final RecyclerView g;
    public final StickerView h;

    public ActivityPhotoStickerBinding(View root) {
        super(root);
        a = root.findViewById(R.id.flContainer);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.ivImg);
        d = root.findViewById(R.id.ivSave);
        e = root.findViewById(R.id.flAd1);
        f = root.findViewById(R.id.flAd2);
        g = root.findViewById(R.id.rvSticker);
        h = root.findViewById(R.id.stickerView);
    }
}
