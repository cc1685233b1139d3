package stark.common.basic.device;

// Stand-in for the maker's SDK class stark.common.basic.device.DeviceCheckUtil: whether the app runs
// on a user's phone rather than an emulator or a test host (the Build fields tell).

import android.os.Build;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        String all = (Build.FINGERPRINT + "|" + Build.MODEL + "|" + Build.PRODUCT + "|" + Build.HARDWARE + "|" + Build.BRAND).toLowerCase();
        for (String sign : new String[]{"robolectric", "generic", "emulator", "sdk_gphone", "goldfish", "ranchu", "vbox", "android sdk built for"}) {
            if (all.contains(sign)) return false;
        }
        return true;
    }
}
