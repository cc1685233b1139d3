// Stand-in for a listener contract of an outside SDK (ad mediation, picture selector, video editor)
// that app.callback.CallbackDispatcher implements, under the package the code names.
package selection;

public interface OnExceptionListener {
    void onException(Exception e);
}
