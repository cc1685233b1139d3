// Stand-in for XPopup's (com.lxj.xpopup, not served) helper a: runs a step on the main thread, at once
// when already there.
package com.lxj.xpopup.util;

import android.os.Handler;
import android.os.Looper;

public final class XPopupUtils {
    public static void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
