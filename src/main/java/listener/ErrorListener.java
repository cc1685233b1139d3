package listener;

/**
 * Told when the user acknowledges ErrorDialog.
 */
public interface ErrorListener {
    /**
     * Called once per acknowledgement, after the dialog is dismissed.
     */
    void onConfirm();
}
