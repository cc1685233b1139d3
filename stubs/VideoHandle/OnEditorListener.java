package VideoHandle;

/**
 * Stand-in for EpMedia's VideoHandle.OnEditorListener: the result of one editor run, called on the
 * worker thread that ran ffmpeg. progress is a fraction 0..1.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
