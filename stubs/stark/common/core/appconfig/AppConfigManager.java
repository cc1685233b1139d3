package stark.common.core.appconfig;

// Stand-in for the maker's SDK class stark.common.core.appconfig.AppConfigManager: the app's ad
// switches, normally fetched from the maker's server. No server here: the user is not ad-free
// (nothing was bought) and the splash ad switch is off, unless a test sets them.

import android.content.Context;

public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private boolean adFree;
    private boolean splashAdEnabled;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdFree(Context context) {
        return adFree;
    }

    public boolean isSplashAdEnabled() {
        return splashAdEnabled;
    }

    public void setAdFree(boolean adFree) {
        this.adFree = adFree;
    }

    public void setSplashAdEnabled(boolean splashAdEnabled) {
        this.splashAdEnabled = splashAdEnabled;
    }
}
