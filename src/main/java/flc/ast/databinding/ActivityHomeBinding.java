package flc.ast.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Hand-written binding of activity_home: each field is the view with its id. */
public class ActivityHomeBinding extends ViewDataBinding {
    public ActivityHomeBinding(View root) {
        super(root);
    }
}
