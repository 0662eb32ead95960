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
    public final FrameLayout a;
    public final TextView b;
    public final ImageViewTouchBase c;
    public final TextView d;
    public final RecyclerView e;

    public ActivityPhotoBgBinding(View root) {
        super(root);
        a = root.findViewById(R.id.flFrame);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.ivImg);
        d = root.findViewById(R.id.ivSave);
        e = root.findViewById(R.id.rvColor);
    }
}
