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

    /** Moves the thumb to the tick nearest to value, as a program would. */
    public void setProgress(float value) {
        moveTo(value, false);
    }

    private int thumbPosition() {
        return Math.round(progress / max * (tickCount - 1));
    }

    private void moveTo(float value, boolean fromUser) {
        int old = thumbPosition();
        int tick = Math.round(Math.max(0, Math.min(max, value)) / max * (tickCount - 1));
        progress = max * tick / (tickCount - 1);
        invalidate();
        if (listener != null && (tick != old || !fromUser)) {
            listener.onSeeking(new SeekParams(this, progress, fromUser, tick));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float value = width <= 0 ? progress : (event.getX() - getPaddingLeft()) / width * max;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                moveTo(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(value, true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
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
