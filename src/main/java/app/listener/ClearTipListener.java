package app.listener;

/**
 * The listener ClearTipDialog is given; the dialog reads the records screen from it (it is an
 * app.dispatch2.CallbackDispatcher whose target is that screen), so it declares no method.
 */
public interface ClearTipListener {
}
