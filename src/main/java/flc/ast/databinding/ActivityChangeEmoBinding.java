/*
 * Holds the emotion screen's views, each looked up once by id from the root it is given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import gzry.qcmy.lasjdxj.R;

/** Hand-written binding of activity_change_emo: each field is the view with its id. */
public class ActivityChangeEmoBinding extends ViewDataBinding {
    public final TextView ivBack;
    /**
     * The back, compare and save fields are TextViews despite their iv prefix, so the layout must
     * use TextViews there or the assignment throws ClassCastException.
     */
    public final TextView ivCompare;
    public final ImageView ivImg;
    public final TextView ivSave;
    public final RecyclerView rvEmo;

    public ActivityChangeEmoBinding(View root) {
        // findViewById returns null for an id the layout lacks, so a missing view shows up only
        // when its field is used.
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        ivCompare = root.findViewById(R.id.ivCompare);
        ivImg = root.findViewById(R.id.ivImg);
        ivSave = root.findViewById(R.id.ivSave);
        rvEmo = root.findViewById(R.id.rvEmo);
    }
}
