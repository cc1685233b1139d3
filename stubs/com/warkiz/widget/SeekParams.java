package com.warkiz.widget;

/** Stand-in for IndicatorSeekBar's (com.warkiz.widget) change event: the value and the tick under the thumb. */
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;
    public final int thumbPosition;

    SeekParams(IndicatorSeekBar seekBar, float progress, boolean fromUser, int thumbPosition) {
        this.seekBar = seekBar;
        this.progress = Math.round(progress);
        this.progressFloat = progress;
        this.fromUser = fromUser;
        this.thumbPosition = thumbPosition;
    }
}
