/*
 * Finishes an editor run for VideoTextMusicActivity, chosen by mode: 0 handles success, and any
 * other value closes the dialog and shows the music-failed toast. The EpEditorListener's target
 * must be the activity. On success, its inputPath and outputPath must hold strings.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import editorlistener.EpEditorListener;

import flc.ast.R;


public final class VideoTextMusicRunnable implements Runnable {
    public final int mode;
    public final EpEditorListener payload;

    public VideoTextMusicRunnable(EpEditorListener listener, int mode) {
        this.mode = mode;
        this.payload = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                EpEditorListener listener = this.payload;
                VideoTextMusicActivity activity = (VideoTextMusicActivity) listener.target;
                activity.dismissDialog();
                // The input file is deleted before the output is shown.
                FileUtils.delete((String) listener.inputPath);
                // Any music still playing in the activity's audio player is stopped before the
                // output video starts playing.
                if (VideoTextMusicActivity.getAudioPlayer(activity).isPlaying()) {
                    VideoTextMusicActivity.getAudioPlayer(activity).stop();
                }
                String outputPath = (String) listener.outputPath;
                // The output becomes the result path, which VideoTextStickerCallback prefers over
                // sVideoPath as its next input.
                VideoTextMusicActivity.setResultPath(activity, outputPath);
                activity.mDataBinding.videoView.setVideoPath(outputPath);
                activity.mDataBinding.videoView.seekTo(1);
                VideoTextMusicActivity.startPlayback(activity);
                return;
            default:
                ((VideoTextMusicActivity) this.payload.target).dismissDialog();
                ToastUtils.showShort(R.string.video_music_failed);
                return;
        }
    }
}
