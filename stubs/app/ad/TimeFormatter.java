// Stand-in for the ad adapters' debug logger that the GDT forwarding calls under this name: logcat.
package app.ad;

import android.util.Log;

public final class TimeFormatter {
    public static void d(String msg) {
        Log.d("TimeFormatter", msg);
    }
}
