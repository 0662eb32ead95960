package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.CutoutView;
import gzry.qcmy.lasjdxj.R;

/** Hand-written binding of activity_cutout_template: each field is the view with its id. */
public class ActivityCutoutTemplateBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final TextView b;
    public final TextView c;
    public final CutoutView d;
    public final FrameLayout e;
    public final RecyclerView f;
    public final TextView g;

    public ActivityCutoutTemplateBinding(View root) {
        super(root);
        a = root.findViewById(R.id.flContainer);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.ivSave);
        d = root.findViewById(R.id.cutoutView);
        e = root.findViewById(R.id.flAd);
        f = root.findViewById(R.id.rvList);
        g = root.findViewById(R.id.tvTitle);
    }
}
