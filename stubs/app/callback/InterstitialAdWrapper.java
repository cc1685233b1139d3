// Stand-in for a GroMore (msdk) GDT interstitial wrapper: the GDT ad and the callback of its show events.
package app.callback;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialAdWrapper extends ExpressAdWrapper {
    public UnifiedInterstitialAD interstitialAD;
}
