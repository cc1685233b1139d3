// Stand-in for a GroMore (msdk) GDT Interstitial loader: the GDT ad, the wrapper handed to the mediation and
// the mediation callback of load events.
package app.callback;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialAdLoader extends NativeAdLoader {
    public UnifiedInterstitialAD interstitialAD;
    public InterstitialAdWrapper adWrapper;
}
