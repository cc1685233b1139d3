// Stand-in for the stark "more" module's (maker's SDK) about screen, which this app never opens: h is
// its back button's handler.
package com.stark.more.about;

import android.app.Activity;
import android.view.View;

public abstract class DefAboutActivity extends Activity {
    public static void h(DefAboutActivity activity, View v) {
        activity.finish();
    }
}
