/*
 * Holds the shot result screen's image and its save and back controls, looked up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import gzry.qcmy.lasjdxj.R;

/** Hand-written binding of activity_shot_res: each field is the view with its id. */
public class ActivityShotResBinding extends ViewDataBinding {
    public final ImageView ivImg;
    public final TextView ivSave;
    /**
     * The back control here uses the id ivShotBack, not the ivBack of the other screens.
     */
    public final TextView ivShotBack;

    public ActivityShotResBinding(View root) {
        super(root);
        ivImg = root.findViewById(R.id.ivImg);
        ivSave = root.findViewById(R.id.ivSave);
        ivShotBack = root.findViewById(R.id.ivShotBack);
    }
}
