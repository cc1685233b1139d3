// Stand-in for a GroMore (msdk) GDT adapter's wrapper of one loaded native ad.
package app.callback;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdWrapper {
    public boolean exposed;
    public NativeAdWrapperListener eventListener;
    public NativeUnifiedADData adData;
}
