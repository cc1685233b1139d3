// Stand-in for the GroMore (msdk) KS adapter's logger: writes to logcat.
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public final class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
