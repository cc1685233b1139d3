// Stand-in for the stark splash SDK's splash-ad provider contract (under an invented package);
// app.ads.AdHelper is the app's no-ad provider.
package splash;

import android.widget.FrameLayout;

import common.ContextHandle;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdProvider {
    void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String id, ContextHandle callback);

    boolean isAvailable();
}
