package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.ResUtil: the app's colours and
// strings by id.

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class ResUtil {

    public static int color(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    public static String getStr(int strRes) {
        return Utils.getApp().getString(strRes);
    }
}
