// Stand-in for the stark "more" module's (maker's SDK) info screen, which this app never opens; its
// title bar's back goes to onBackPressed.
package com.stark.more;

import android.app.Activity;

public abstract class CommonMoreInfoActivity extends Activity {
}
