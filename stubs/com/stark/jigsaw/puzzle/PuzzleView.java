// Stand-in for the jigsaw collage renderer: draws the outline of each area of its layout and the outer
// border, each when asked to, and takes touches only while touch is enabled.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PuzzleView extends View {
    private final Paint mLinePaint = new Paint();
    private PuzzleLayout mPuzzleLayout;
    private boolean mNeedDrawLine, mNeedDrawOuterLine, mTouchEnable = true;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(4);
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        mNeedDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        mNeedDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        mTouchEnable = touchEnable;
    }

    public PuzzleLayout getPuzzleLayout() {
        return mPuzzleLayout;
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        mPuzzleLayout = puzzleLayout;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchEnable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (mNeedDrawOuterLine) canvas.drawRect(0, 0, w, h, mLinePaint);
        if (!mNeedDrawLine || mPuzzleLayout == null) return;
        for (RectF area : mPuzzleLayout.areas) canvas.drawRect(area.left * w, area.top * h, area.right * w, area.bottom * h, mLinePaint);
    }
}
