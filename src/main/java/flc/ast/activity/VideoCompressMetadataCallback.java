/*
 * Reads the media metadata of the static VideoCompressActivity.sVideoPath in doBackground, and in
 * accept stores its bitrate as both the current and the original bitrate on the activity.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoCompressMetadataCallback implements RxUtil.Callback {
    public final VideoCompressActivity activity;

    public VideoCompressMetadataCallback(VideoCompressActivity videoCompressActivity) {
        this.activity = videoCompressActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        MediaMetadataInfo mediaMetadataInfo = (MediaMetadataInfo) result;
        // Null metadata leaves both bitrates as they were.
        if (mediaMetadataInfo != null) {
            int bitrate = mediaMetadataInfo.getBitrate();
            VideoCompressActivity videoCompressActivity = this.activity;
            VideoCompressActivity.setVideoBitrate(videoCompressActivity, bitrate);
            // The original is kept apart from the current value because CompressSeekListener
            // scales the original by the bar's factor; setting both alike makes the starting
            // target equal the source bitrate.
            VideoCompressActivity.setOriVideoBitrate(videoCompressActivity, bitrate);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaUtil.getMediaMetadataInfo(VideoCompressActivity.sVideoPath));
    }
}
