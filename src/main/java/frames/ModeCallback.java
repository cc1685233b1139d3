package frames;

import VideoHandle.OnEditorListener;

import flc.ast.R;
import flc.ast.activity.TextStickerRunnable;
import flc.ast.activity.VideoTextStickerCallback;

/**
 * Editor listener of the text-sticker burn-in (mode 6): target is the VideoTextStickerCallback,
 * payload the output path; the end runs TextStickerRunnable on the UI thread (0 success, 1 failure).
 */
public final class ModeCallback implements OnEditorListener {
    public final Object target;
    public final Object payload;

    /**
     * mode is not stored; target must be a VideoTextStickerCallback or every callback throws
     * ClassCastException.
     */
    public ModeCallback(int mode, Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    /**
     * Handed to the UI thread, where the activity's views may be touched.
     */
    @Override
    public void onSuccess() {
        ((VideoTextStickerCallback) target).activity.runOnUiThread(new TextStickerRunnable(this, 0));
    }

    @Override
    public void onFailure() {
        ((VideoTextStickerCallback) target).activity.runOnUiThread(new TextStickerRunnable(this, 1));
    }

    @Override
    public void onProgress(float progress) {
        // Truncates: 0.456 gives 45, and 1.0 gives 100.
        int percent = (int) (progress * 100);
        flc.ast.activity.VideoTextMusicActivity activity = ((VideoTextStickerCallback) target).activity;
        // "%" goes in as a format argument, so the string resource need not escape it.
        activity.runOnUiThread(() -> activity.showDialog(activity.getString(R.string.video_text_doing, percent, "%")));
    }
}
