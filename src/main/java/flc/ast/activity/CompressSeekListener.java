/*
 * Turns the user's drags on the compression screen's seek bars into settings on
 * VideoCompressActivity. One listener class serves two bars: mode 0 writes a resolution scale
 * factor, and any other mode writes a target bitrate worked out from the original bitrate. Changes
 * made by code rather than by the user are ignored.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import stark.common.basic.utils.ProgressConvertUtil;

public final class CompressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoCompressActivity activity;
    /**
     * Chooses the bar this instance serves: 0 for resolution scale, any other value for bitrate.
     */
    public final int mode;

    public CompressSeekListener(VideoCompressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                if (fromUser) {
                    // The factor comes from ProgressConvertUtil with the bounds 0.1 and 1.0 and 90
                    // as the last argument, and is stored as it is.
                    VideoCompressActivity.setResolutionScale(this.activity, ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, 90));
                    return;
                }
                return;
            default:
                if (fromUser) {
                    float progress2value = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, 90);
                    VideoCompressActivity videoCompressActivity = this.activity;
                    // The target is the original bitrate times the factor, truncated to int. For
                    // example, an original of 2,000,000 with a factor of 0.5 gives 1,000,000. The
                    // original is never changed here, so repeated drags never compound.
                    VideoCompressActivity.setVideoBitrate(videoCompressActivity, (int) (VideoCompressActivity.getOriVideoBitrate(videoCompressActivity) * progress2value));
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
        }
    }
}
