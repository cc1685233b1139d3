// Stand-in for the stark splash SDK's splash-ad loader contract (an ad SDK type under an invented package).
package app.ad;

import android.widget.FrameLayout;

import app.dispatch2.CallbackDispatcher;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {
    void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String id, CallbackDispatcher callback);

    boolean isAdReady();
}
