package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import square.SquareType;

/**
 * Stand-in for the image-edit SDK's CropImageView (com.stark.imgedit): a crop rectangle over the
 * picture's rectangle on screen, free-form or held to a width/height ratio, optionally a square cut
 * by a 2x2 or 3x3 grid. Drag inside to move it, drag a corner to resize it.
 */
public class CropImageView extends View {
    private static final float MIN_SIZE = 40f;
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRatio = -1f;
    private SquareType mSquareType;
    /** -1 none, 0 move, 1..4 corner (left-top, right-top, right-bottom, left-bottom). */
    private int mTouchMode = -1;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A copy of the crop rectangle, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    /** Sets the picture's rectangle; the crop starts as the largest allowed rectangle in it. */
    public void setCropRect(RectF imageRect) {
        if (imageRect != null) mImageRect.set(imageRect);
        resetCrop();
    }

    /** ratio is width / height; -1 (or any value <= 0) is free-form. */
    public void setRatio(RectF imageRect, float ratio) {
        mRatio = ratio;
        setCropRect(imageRect);
    }

    /** A square crop cut by the type's grid. */
    public void setSquareType(SquareType type) {
        mSquareType = type;
        mRatio = 1f;
        resetCrop();
    }

    private void resetCrop() {
        mCropRect.set(mImageRect);
        if (mRatio > 0 && !mImageRect.isEmpty()) {
            float w = mImageRect.width(), h = mImageRect.height();
            if (w / h > mRatio) w = h * mRatio; else h = w / mRatio;
            mCropRect.set(mImageRect.centerX() - w / 2, mImageRect.centerY() - h / 2,
                    mImageRect.centerX() + w / 2, mImageRect.centerY() + h / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3f);
        canvas.drawRect(mCropRect, mPaint);
        if (mSquareType != null) {
            mPaint.setStrokeWidth(1.5f);
            for (int i = 1; i < mSquareType.side; i++) {
                float x = mCropRect.left + mCropRect.width() * i / mSquareType.side;
                float y = mCropRect.top + mCropRect.height() * i / mSquareType.side;
                canvas.drawLine(x, mCropRect.top, x, mCropRect.bottom, mPaint);
                canvas.drawLine(mCropRect.left, y, mCropRect.right, y, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
        float r = MIN_SIZE / 4;
        canvas.drawCircle(mCropRect.left, mCropRect.top, r, mPaint);
        canvas.drawCircle(mCropRect.right, mCropRect.top, r, mPaint);
        canvas.drawCircle(mCropRect.right, mCropRect.bottom, r, mPaint);
        canvas.drawCircle(mCropRect.left, mCropRect.bottom, r, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchMode = hitCorner(x, y);
                if (mTouchMode < 0 && mCropRect.contains(x, y)) mTouchMode = 0;
                mLastX = x;
                mLastY = y;
                return mTouchMode >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == 0) move(x - mLastX, y - mLastY);
                else if (mTouchMode > 0) resize(x, y);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            default:
                mTouchMode = -1;
                return true;
        }
    }

    private int hitCorner(float x, float y) {
        float[][] corners = {{mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top},
                {mCropRect.right, mCropRect.bottom}, {mCropRect.left, mCropRect.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) < MIN_SIZE && Math.abs(y - corners[i][1]) < MIN_SIZE) return i + 1;
        }
        return -1;
    }

    private void move(float dx, float dy) {
        dx = Math.max(mImageRect.left - mCropRect.left, Math.min(dx, mImageRect.right - mCropRect.right));
        dy = Math.max(mImageRect.top - mCropRect.top, Math.min(dy, mImageRect.bottom - mCropRect.bottom));
        mCropRect.offset(dx, dy);
    }

    /** Moves the touched corner to (x, y) within the picture; the opposite corner stays. */
    private void resize(float x, float y) {
        boolean left = mTouchMode == 1 || mTouchMode == 4, top = mTouchMode == 1 || mTouchMode == 2;
        float fx = left ? mCropRect.right : mCropRect.left, fy = top ? mCropRect.bottom : mCropRect.top;
        x = Math.max(mImageRect.left, Math.min(x, mImageRect.right));
        y = Math.max(mImageRect.top, Math.min(y, mImageRect.bottom));
        float w = Math.max(MIN_SIZE, Math.abs(x - fx)), h = Math.max(MIN_SIZE, Math.abs(y - fy));
        if (mRatio > 0) {
            if (w / h > mRatio) w = h * mRatio; else h = w / mRatio;
        }
        w = Math.min(w, left ? fx - mImageRect.left : mImageRect.right - fx);
        h = Math.min(h, top ? fy - mImageRect.top : mImageRect.bottom - fy);
        if (mRatio > 0) {
            if (w / h > mRatio) w = h * mRatio; else h = w / mRatio;
        }
        mCropRect.set(left ? fx - w : fx, top ? fy - h : fy, left ? fx : fx + w, top ? fy : fy + h);
    }
}
