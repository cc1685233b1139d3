package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.LogUtil: error log lines.

import android.util.Log;

public class LogUtil {

    public static void e(String tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) sb.append(sb.length() == 0 ? "" : " ").append(m);
        Log.e(tag, sb.toString());
    }
}
