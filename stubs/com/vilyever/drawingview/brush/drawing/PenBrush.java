package com.vilyever.drawingview.brush.drawing;

/**
 * Stand-in for vilyever AndroidDrawingView's PenBrush (com.vilyever.drawingview, not served): the
 * stroke size in pixels, its colour, and whether it erases instead of painting.
 */
public class PenBrush {
    private float mSize = 5f;
    private int mColor = 0xFF000000;
    private boolean mIsEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public float getSize() {
        return mSize;
    }

    public void setSize(float size) {
        mSize = size;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public boolean isEraser() {
        return mIsEraser;
    }

    public void setIsEraser(boolean isEraser) {
        mIsEraser = isEraser;
    }
}
