/*
 * Gathers the cutout screen's views by id: the container, the CutoutView with its two image views,
 * the list, the title, the back and save controls, and an ad frame.
 */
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
    /**
     * flContainer is the view whose background the tests check and whose width they expect the
     * saved image to match.
     */
    public final FrameLayout flContainer;
    public final TextView ivBack;
    public final TextView ivSave;
    public final CutoutView cutoutView;
    public final FrameLayout flAd;
    public final RecyclerView rvList;
    public final TextView tvTitle;

    /**
     * Each id must be of the declared type in the layout; otherwise the generic findViewById
     * throws ClassCastException on assignment.
     */
    public ActivityCutoutTemplateBinding(View root) {
        super(root);
        flContainer = root.findViewById(R.id.flContainer);
        ivBack = root.findViewById(R.id.ivBack);
        ivSave = root.findViewById(R.id.ivSave);
        cutoutView = root.findViewById(R.id.cutoutView);
        flAd = root.findViewById(R.id.flAd);
        rvList = root.findViewById(R.id.rvList);
        tvTitle = root.findViewById(R.id.tvTitle);
    }
}
