package listener;

/**
 * Result of one video edit as the screens take it: progress in percent, failure, or the output path.
 */
public interface ExportListener {
    /**
     * A whole percent such as 45, not a fraction.
     */
    void onProgress(int percent);

    void onFailure();

    void onSuccess(String path);
}
