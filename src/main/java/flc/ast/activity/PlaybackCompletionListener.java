/*
 * Sends a finished clip to the screen that owns the player, chosen by kind, so that screen pauses
 * its video view. Every kind except 3 goes through that screen's static stopPlayback. Kind 3
 * pauses the format screen's view directly.
 */
package flc.ast.activity;

import android.media.MediaPlayer;


/**
 * Shared completion listener of the video screens: when the clip ends, the screen of the kind stops
 * its playback. 1 compress, 2 filter, 3 format, 4 GIF, 5 reverse, 6 rotate/crop, 7 speed, 8 text/music.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * It is typed Object so one class can serve every screen. It must be an instance of the class
     * that kind names, or the cast in onCompletion throws ClassCastException.
     */
    public final Object activity;
    public final int kind;

    public PlaybackCompletionListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 1:
                VideoCompressActivity.stopPlayback((VideoCompressActivity) activity);
                break;
            case 2:
                VideoFilterActivity.stopPlayback((VideoFilterActivity) activity);
                break;
            case 3:
                ((VideoFmtActivity) activity).mDataBinding.videoView.pause();
                break;
            case 4:
                VideoGifActivity.stopPlayback((VideoGifActivity) activity);
                break;
            case 5:
                VideoInvertedActivity.stopPlayback((VideoInvertedActivity) activity);
                break;
            case 6:
                VideoRotateCropActivity.stopPlayback((VideoRotateCropActivity) activity);
                break;
            case 7:
                VideoSpeedActivity.stopPlayback((VideoSpeedActivity) activity);
                break;
            // Any kind not matched above, 8 or any other number, is treated as the text/music
            // screen.
            default:
                VideoTextMusicActivity.stopPlayback((VideoTextMusicActivity) activity);
                break;
        }
    }
}
