// Stand-in for the KS (Kuaishou ad SDK) loaded ad: its listener setter and its bidding-win report.
package com.kwad.sdk.api;

public interface KsNativeAd {
    interface VideoPlayListener {
    }

    void setVideoPlayListener(VideoPlayListener listener);

    void sendWinNotification(int price);
}
