package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.ad.SplashAdLoader;
import app.ads.AdHelper;
import app.dispatch2.CallbackDispatcher;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher. It runs the splash gate (app.dispatch2.CallbackDispatcher.loadSplashAd): a splash
 * ad only for a user who is not ad-free, with splash ads on, on a real-user device, else straight
 * on to the home. The splash ad source is AdHelper, which shows none and goes on at once.
 */
public class SplashActivity extends ADBaseSplashActivity implements SplashAdLoader {

    private final AdHelper mAdProvider = new AdHelper(0);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One dispatcher serves as both gate and callback, so its goToMainActivity2 ends the
        // splash.
        CallbackDispatcher gate = new CallbackDispatcher(this, 0);
        gate.loadSplashAd(this, mAdContainer, "", gate);
    }

    @Override
    public void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String id, CallbackDispatcher callback) {
        // The ad source continues through the callback's goToMainActivity2 once the ad is done.
        mAdProvider.loadSplash(activity, container, id, callback::goToMainActivity2);
    }

    @Override
    public boolean isAdReady() {
        return mAdProvider.isAvailable();
    }

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        // The splash is finished so that Back from the home leaves the app instead of returning
        // here.
        finish();
    }
}
