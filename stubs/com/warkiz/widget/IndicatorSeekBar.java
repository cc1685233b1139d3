package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for IndicatorSeekBar (com.warkiz.widget, not served): a seek bar of tickCount ticks over
 * 0..max; the thumb snaps to the nearest tick and the listener hears the tick index (thumbPosition).
 */
public class IndicatorSeekBar extends View {
    private float max = 100;
    private float progress;
    private int tickCount = 5;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        // Layout attributes are ignored, so max stays 100 and tickCount 5, unlike the real
        // IndicatorSeekBar, which reads them from XML.
        super(context, attrs);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getMax() {
        return max;
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** The thumb follows the finger to the nearest tick; the listener hears each new tick. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return false;
        float value = Math.max(0, Math.min(max, (event.getX() - getPaddingLeft()) / width * max));
        int old = Math.round(progress / max * (tickCount - 1)), tick = Math.round(value / max * (tickCount - 1));
        progress = max * tick / (tickCount - 1);
        invalidate();
        if (listener != null && tick != old) listener.onSeeking(new SeekParams(tick));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight(), y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(4);
        canvas.drawLine(left, y, right, y, paint);
        for (int i = 0; i < tickCount; i++) {
            canvas.drawCircle(left + (right - left) * i / (tickCount - 1), y, 5, paint);
        }
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawCircle(left + (right - left) * progress / max, y, 14, paint);
    }
}
