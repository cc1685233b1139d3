package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.FastClickUtil: true when the previous
// call was less than 500 ms ago, so a repeated tap is dropped; the first tap always passes.

import android.os.SystemClock;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClick = -1;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClick >= 0 && now - sLastClick < INTERVAL;
        sLastClick = now;
        return fast;
    }
}
