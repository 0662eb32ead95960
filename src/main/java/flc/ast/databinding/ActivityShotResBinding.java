package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import gzry.qcmy.lasjdxj.R;

/** Hand-written binding of activity_shot_res: each field is the view with its id. */
public class ActivityShotResBinding extends ViewDataBinding {
    public final ImageView a;
    public final TextView b;
    public final TextView c;

    public ActivityShotResBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivImg);
        b = root.findViewById(R.id.ivSave);
        c = root.findViewById(R.id.ivShotBack);
    }
}
