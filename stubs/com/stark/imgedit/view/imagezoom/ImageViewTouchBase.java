// Stand-in for the imgedit zoomable image view: FIT_TO_SCREEN fits the picture, and this stand-in
// never scales by touch.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public enum c_2 {FIT_TO_SCREEN}

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(c_2 type) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setScaleEnabled(boolean enabled) {
    }
}
