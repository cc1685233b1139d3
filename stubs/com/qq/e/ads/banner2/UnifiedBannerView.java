// Stand-in for the GDT (Tencent ad SDK) banner view: only its bid price (eCPM, -1 when none was
// given) and price level, as an ad server would have set them.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int ecpm = -1;
    public String ecpmLevel;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
