package app.listener;

/**
 * A marker that app.dispatch2.CallbackDispatcher carries; no method of the dispatcher answers it, so
 * it declares none (ErrorDialog's own listener is listener.ErrorListener).
 */
public interface ErrorListener {
}
