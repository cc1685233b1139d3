// Stand-in for a GroMore (msdk) GDT adapter's wrapper of one loaded native ad.
package app.callback;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdItem {
    public boolean exposed;
    public NativeAdItemListener eventListener;
    public NativeUnifiedADData adData;
}
