/*
 * Handles MediaPlayer's prepared event for several screens, with type choosing the screen and the
 * action. Types 0, 1, 2 and 4 record the video's native size on their activity once, and type 3
 * applies the speed chosen on VideoSpeedActivity. Any other type starts playback on an
 * AudioPlayerActivity. Because each branch casts the activity, type must match the activity passed
 * in, or a ClassCastException follows.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import com.stark.ve.audio.AudioPlayerActivity;

import stark.common.basic.base.BaseNoModelActivity;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BaseNoModelActivity activity;
    /**
     * 0 is compress, 1 GIF, 2 rotate and crop, 3 speed and 4 text and music; any other value means
     * the audio player.
     */
    public final int type;

    public PlayerPreparedListener(BaseNoModelActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) this.activity;
                // -1 marks a size not yet recorded, so only the first prepare stores the width and
                // height, and later prepares keep the first values.
                if (VideoCompressActivity.getVideoOriWidth(videoCompressActivity) == -1) {
                    VideoCompressActivity.setVideoOriWidth(videoCompressActivity, mediaPlayer.getVideoWidth());
                    VideoCompressActivity.setVideoOriHeight(videoCompressActivity, mediaPlayer.getVideoHeight());
                    return;
                }
                return;
            case 1:
                VideoGifActivity videoGifActivity = (VideoGifActivity) this.activity;
                if (VideoGifActivity.getVideoOriWidth(videoGifActivity) == -1) {
                    VideoGifActivity.setVideoOriWidth(videoGifActivity, mediaPlayer.getVideoWidth());
                    VideoGifActivity.setVideoOriHeight(videoGifActivity, mediaPlayer.getVideoHeight());
                    return;
                }
                return;
            case 2:
                VideoRotateCropActivity videoRotateCropActivity = (VideoRotateCropActivity) this.activity;
                if (VideoRotateCropActivity.getVideoOriWidth(videoRotateCropActivity) == -1) {
                    VideoRotateCropActivity.setVideoOriWidth(videoRotateCropActivity, mediaPlayer.getVideoWidth());
                    VideoRotateCropActivity.setVideoOriHeight(videoRotateCropActivity, mediaPlayer.getVideoHeight());
                    return;
                }
                return;
            case 3:
                // Reads the player's current params, changes only the speed and sets them back, so
                // the other params keep their values; PlaybackParams needs API 23 or later.
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.activity;
                playbackParams.setSpeed(VideoSpeedActivity.getSpeed(videoSpeedActivity));
                mediaPlayer.setPlaybackParams(playbackParams);
                VideoSpeedActivity.applyPlaybackParams(videoSpeedActivity);
                return;
            case 4:
                VideoTextMusicActivity videoTextMusicActivity = (VideoTextMusicActivity) this.activity;
                if (VideoTextMusicActivity.getVideoOriWidth(videoTextMusicActivity) == -1) {
                    VideoTextMusicActivity.setVideoOriWidth(videoTextMusicActivity, mediaPlayer.getVideoWidth());
                    VideoTextMusicActivity.setVideoOriHeight(videoTextMusicActivity, mediaPlayer.getVideoHeight());
                    return;
                }
                return;
            default:
                // Only this branch starts playback; the video branches only record sizes or apply
                // speed.
                mediaPlayer.start();
                ((AudioPlayerActivity) this.activity).playStateChange(true);
                return;
        }
    }
}
