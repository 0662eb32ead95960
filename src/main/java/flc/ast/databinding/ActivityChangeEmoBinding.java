package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import gzry.qcmy.lasjdxj.R;

/** Hand-written binding of activity_change_emo: each field is the view with its id. */
public class ActivityChangeEmoBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final ImageView c;
    public final TextView d;
    public final RecyclerView e;

    public ActivityChangeEmoBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivBack);
        b = root.findViewById(R.id.ivCompare);
        c = root.findViewById(R.id.ivImg);
        d = root.findViewById(R.id.ivSave);
        e = root.findViewById(R.id.rvEmo);
    }
}
