package stark.common.core.appconfig;

// Stand-in for the maker's SDK class stark.common.core.appconfig.AppConfigManager: the app's ad
// switches, normally fetched from the maker's server. No server here: the user is not ad-free
// (nothing was bought) and the splash ad switch is off.

import android.content.Context;

public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdFree(Context context) {
        return false;
    }

    public boolean isSplashAdEnabled() {
        return false;
    }
}
