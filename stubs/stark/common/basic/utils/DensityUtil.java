package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.DensityUtil: screen size and dp.

import android.content.Context;

public class DensityUtil {

    /** Screen width in px (the SDK's spelling). */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
