// Stand-in for the stark user-system SDK's payment callback (under an invented package), passed to
// UserSysEventProxy.payEvent; the purchase flow never succeeds here (billing answers unpaid).
package callback;

public class PayCallback {
    public PayCallback(int kind) {
    }
}
