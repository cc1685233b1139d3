// Stand-in for the GroMore (msdk) GDT native-ad bridge: told of a click and a show.
package gdt;

public interface NativeAdBridge {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
