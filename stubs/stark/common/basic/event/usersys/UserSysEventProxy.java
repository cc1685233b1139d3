package stark.common.basic.event.usersys;

// Stand-in for the maker's SDK class stark.common.basic.event.usersys.UserSysEventProxy: the user
// system's payment entry. No billing service here: nothing is bought, the user stays unpaid.

import android.app.Activity;

import callback.PayCallback;

public class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEvent(Activity activity, PayCallback callback) {
    }
}
