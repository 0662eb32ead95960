package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import gzry.qcmy.lasjdxj.R;

/**
 * The cutout screen's picture (ivTf) with the model image over it (ivModel), both given by its layout.
 */
public class CutoutView extends FrameLayout {

    public CutoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView getTfImgView() {
        return findViewById(R.id.ivTf);
    }

    public ImageView getModelImgView() {
        return findViewById(R.id.ivModel);
    }
}
