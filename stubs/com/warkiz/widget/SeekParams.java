package com.warkiz.widget;

/** Stand-in for IndicatorSeekBar's (com.warkiz.widget) change event: the tick under the thumb. */
public class SeekParams {
    /**
     * Only the tick index is carried; the real SeekParams also carries progress, fromUser and
     * tickText.
     */
    public final int thumbPosition;

    SeekParams(int thumbPosition) {
        this.thumbPosition = thumbPosition;
    }
}
