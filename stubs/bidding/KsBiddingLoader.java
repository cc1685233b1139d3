// Stand-in for the GroMore (msdk) KS bidding loader: the won ad and its price.
package bidding;

import com.kwad.sdk.api.KsNativeAd;

public class KsBiddingLoader {
    public KsNativeAd ksAd;
    public double cpm;

    public double getCpm() {
        return cpm;
    }
}
