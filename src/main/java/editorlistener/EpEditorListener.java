/*
 * Adapts the video editor's callbacks to two kinds of caller, chosen by code when constructed. For
 * code 11 the result reaches a VideoTextMusicActivity through runOnUiThread with a
 * VideoTextMusicRunnable, and progress opens its merge dialog. For any other code the target is
 * cast to ExportListener, and every callback is posted to the main looper.
 */
package editorlistener;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.OnEditorListener;

import flc.ast.R;
import flc.ast.activity.VideoTextMusicActivity;
import flc.ast.activity.VideoTextMusicRunnable;

import listener.ExportListener;

/**
 * Hands an editor run's result to the screen on the main thread. Code 13: (editor, ExportListener,
 * output path), progress as percent. Code 11: (music path, VideoTextMusicActivity, output path), the
 * end through VideoTextMusicRunnable (0 success, 1 failure).
 */
public final class EpEditorListener implements OnEditorListener {
    public final int code;
    public final Object target;
    public final Object inputPath;
    public final Object outputPath;
    private final Handler handler;

    /**
     * Argument a is kept only for code 11; for code 13 it is the editor and is dropped. b is
     * always the target and c the output path.
     */
    public EpEditorListener(int code, Object a, Object b, Object c) {
        this.code = code;
        this.inputPath = code == 11 ? a : null;
        this.target = b;
        this.outputPath = c;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onSuccess() {
        if (code == 11) {
            ((VideoTextMusicActivity) target).runOnUiThread(new VideoTextMusicRunnable(this, 0));
        } else {
            handler.post(() -> ((ExportListener) target).onSuccess((String) outputPath));
        }
    }

    @Override
    public void onFailure() {
        if (code == 11) {
            ((VideoTextMusicActivity) target).runOnUiThread(new VideoTextMusicRunnable(this, 1));
        } else {
            handler.post(() -> ((ExportListener) target).onFailure());
        }
    }

    @Override
    public void onProgress(float progress) {
        // The fraction becomes a whole percent by truncation, so 0.456 becomes 45.
        int percent = (int) (progress * 100);
        if (code == 11) {
            VideoTextMusicActivity activity = (VideoTextMusicActivity) target;
            handler.post(() -> activity.showDialog(activity.getString(R.string.audio_merge_ing, percent, "%")));
        } else {
            handler.post(() -> ((ExportListener) target).onProgress(percent));
        }
    }
}
