// Stand-in for the jigsaw collage layout: its areas, as fractions of the collage's width and height.
package com.stark.jigsaw.puzzle;

import android.graphics.RectF;

public class PuzzleLayout {
    public final RectF[] areas;

    public PuzzleLayout(RectF... areas) {
        this.areas = areas;
    }
}
