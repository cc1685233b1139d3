package listener;

/**
 * Answer of the cut-out request: success, a message, and the cut-out bitmap (null on failure).
 */
public interface ResultListener {
    /**
     * Read data only when success is true, and cast it to Bitmap.
     */
    void onResult(boolean success, String msg, Object data);
}
