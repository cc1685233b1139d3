package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import zoom.DisplayType;

/**
 * Stand-in for the image-edit SDK's ImageViewTouch (com.stark.imgedit): an ImageView that places
 * its bitmap by a matrix (fitted to the view and centred for FIT_TO_SCREEN) and reports that
 * matrix and the bitmap's rectangle on screen. Pinch zoom is not offered (the app turns it off).
 */
public class ImageViewTouch extends ImageView {
    private final Matrix mMatrix = new Matrix();

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** FIT_TO_SCREEN, the only type, is how the bitmap is always placed. */
    public void setDisplayType(DisplayType type) {
        updateMatrix();
    }

    /** Pinch zoom is not offered, so there is nothing to turn off. */
    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Drawn at its pixel size whatever the densities, so the matrix maps bitmap pixels.
        BitmapDrawable drawable = bm == null ? null : new BitmapDrawable(getResources(), bm);
        if (drawable != null) drawable.setTargetDensity(bm.getDensity());
        setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    /** The matrix that maps bitmap pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        return new Matrix(mMatrix);
    }

    /** The displayed bitmap's rectangle in view coordinates, or null with no bitmap. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        return rect;
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        mMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float bw = d.getIntrinsicWidth(), bh = d.getIntrinsicHeight();
            float scale = Math.min(vw / bw, vh / bh);
            mMatrix.setScale(scale, scale);
            mMatrix.postTranslate((vw - bw * scale) / 2f, (vh - bh * scale) / 2f);
        }
        setImageMatrix(mMatrix);
        // ImageView draws inside its padding; the reported matrix is in view coordinates.
        mMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
    }
}
