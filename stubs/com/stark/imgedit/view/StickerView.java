// Stand-in for the imgedit sticker view: a(Bitmap) adds a sticker, drawn centred, each one a step
// down-right of the one before, framed while the help tool shows. It does not move stickers by touch.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> mStickers = new ArrayList<>();
    private final Paint mFramePaint = new Paint();
    private boolean mShowHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3);
        mFramePaint.setColor(Color.WHITE);
    }

    public void a(Bitmap bitmap) {
        mStickers.add(bitmap);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStickers.size(); i++) {
            Bitmap sticker = mStickers.get(i);
            float left = (getWidth() - sticker.getWidth()) / 2f + i * 30;
            float top = (getHeight() - sticker.getHeight()) / 2f + i * 30;
            canvas.drawBitmap(sticker, left, top, null);
            if (mShowHelpTool) canvas.drawRect(left, top, left + sticker.getWidth(), top + sticker.getHeight(), mFramePaint);
        }
    }
}
