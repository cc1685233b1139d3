package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image-edit SDK's StickerView (com.stark.imgedit): the sticker layer of the ID
 * photo edit screen's layout. A picture added is drawn at the bottom centre, as wide as the view,
 * and follows a drag.
 */
public class StickerView extends View {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private float mDx, mDy, mLastX, mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBitImage(Bitmap bitmap) {
        mBitmaps.add(bitmap);
        invalidate();
    }

    public void clear() {
        mBitmaps.clear();
        mDx = mDy = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Bitmap bitmap : mBitmaps) {
            float h = (float) getWidth() * bitmap.getHeight() / bitmap.getWidth();
            canvas.drawBitmap(bitmap, null, new RectF(mDx, getHeight() - h + mDy, getWidth() + mDx, getHeight() + mDy), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmaps.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mDx += event.getX() - mLastX;
            mDy += event.getY() - mLastY;
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }
}
