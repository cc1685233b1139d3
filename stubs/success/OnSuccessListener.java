// Stand-in for a listener contract of an outside SDK (ad mediation, picture selector, video editor)
// that app.callback.CallbackDispatcher implements, under the package the code names.
package success;

public interface OnSuccessListener {
    void onSuccess(String path);

    void onSuccess(Object result);
}
