package com.warkiz.widget;

/** Stand-in for IndicatorSeekBar's (com.warkiz.widget, not served) change listener. */
public interface OnSeekChangeListener {
    /**
     * Only onSeeking exists here; the real listener also has onStartTrackingTouch and
     * onStopTrackingTouch.
     */
    void onSeeking(SeekParams seekParams);
}
