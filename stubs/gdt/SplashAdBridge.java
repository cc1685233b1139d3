// Stand-in for the GroMore (msdk) GDT splash-ad bridge: told of a click and a show.
package gdt;

public interface SplashAdBridge {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
