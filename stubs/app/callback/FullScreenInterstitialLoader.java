// Stand-in for a GroMore (msdk) GDT FullScreenInterstitial loader: the GDT ad, the wrapper handed to the mediation and
// the mediation callback of load events.
package app.callback;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class FullScreenInterstitialLoader extends NativeAdLoader {
    public UnifiedInterstitialAD interstitialAD;
    public FullScreenInterstitialWrapper adWrapper;
}
