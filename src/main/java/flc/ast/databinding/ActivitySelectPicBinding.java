package flc.ast.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import gzry.qcmy.lasjdxj.R;

/** Hand-written binding of activity_select_pic: each field is the view with its id. */
public class ActivitySelectPicBinding extends ViewDataBinding {
    public final RecyclerView rvPic;

    public ActivitySelectPicBinding(View root) {
        super(root);
        rvPic = root.findViewById(R.id.rvPic);
    }
}
