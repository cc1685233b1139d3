// Stand-in for the GDT (Tencent ad SDK) interstitial ad; this app shows none, it is only passed along.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
