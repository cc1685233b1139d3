package app.listener;

/**
 * Listener of SelEditDialog; the dialog's item click reads its target (a PreviewActivity) through
 * app.dispatch2.CallbackDispatcher, which implements it.
 */
public interface SelEditListener {
}
