/*
 * Finishes the text-sticker step for VideoTextMusicActivity, chosen by mode: 0 handles success,
 * and any other value shows the text-failed toast and closes the dialog. The ModeCallback's target
 * must be a VideoTextStickerCallback, whose activity is updated. On success, its payload must be
 * the output video path as a String.
 */
package flc.ast.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.R;

import frames.ModeCallback;

public final class TextStickerRunnable implements Runnable {
    public final int mode;
    public final ModeCallback payload;

    public TextStickerRunnable(ModeCallback dispatcher, int mode) {
        this.mode = mode;
        this.payload = dispatcher;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ModeCallback dispatcher = this.payload;
                VideoTextStickerCallback callback = (VideoTextStickerCallback) dispatcher.target;
                callback.activity.dismissDialog();
                String path = (String) dispatcher.payload;
                VideoTextMusicActivity.setResultPath(callback.activity, path);
                TextStickerView stickerView = callback.activity.mDataBinding.textStickerView;
                TextView textView = stickerView.textView;
                // The text is cleared on the inner TextView when one exists, otherwise through the
                // sticker view, and then the view is reset.
                if (textView != null) {
                    textView.setText(null);
                } else {
                    stickerView.setText(null);
                }
                callback.activity.mDataBinding.textStickerView.reset();
                // The new video was stored as the result path, so VideoTextStickerCallback takes
                // it as the next input. Seeking to 1 ms shows a frame before playback starts.
                callback.activity.mDataBinding.videoView.setVideoPath(path);
                callback.activity.mDataBinding.videoView.seekTo(1);
                VideoTextMusicActivity.startPlayback(callback.activity);
                return;
            default:
                ToastUtils.showShort(R.string.video_text_failed);
                ((VideoTextStickerCallback) this.payload.target).activity.dismissDialog();
                return;
        }
    }
}
