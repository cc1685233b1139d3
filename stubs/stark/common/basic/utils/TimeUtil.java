package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.TimeUtil: times as text.

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** A moment (ms since the epoch) in the pattern, e.g. "yyyy/MM/dd". */
    public static String timeByPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** A length of time in ms as mm:ss (minutes go past 59). */
    public static String getMmss(long millis) {
        long s = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** A length of time in ms as HH:mm:ss. */
    public static String getHHmmss(long millis) {
        long s = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
