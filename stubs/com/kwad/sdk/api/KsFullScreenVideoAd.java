// Stand-in for the KS (Kuaishou ad SDK) loaded ad: its listener setter and its bidding-win report.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void sendWinNotification(int price);
}
