// Stand-in for the ad adapters' debug logger (an ad SDK class under an invented package): logcat.
package logging;

import android.util.Log;

public final class AdLogger {
    public static void d(String msg) {
        Log.d("AdLogger", msg);
    }
}
