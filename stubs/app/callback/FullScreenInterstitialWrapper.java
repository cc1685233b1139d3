// Stand-in for a GroMore (msdk) GDT FullScreenInterstitial wrapper: the GDT ad and the callback of its show events.
package app.callback;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class FullScreenInterstitialWrapper extends ExpressAdWrapper {
    public UnifiedInterstitialAD interstitialAD;
}
