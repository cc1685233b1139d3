// Stand-in for the GroMore (msdk) KS adapter loader (an ad SDK class under an invented package): the
// loaded KS ad, which its destroy step (app.runnables2.Dispatcher) releases.
package adapter;

import com.kwad.sdk.api.KsRewardVideoAd;

public class KsRewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;
}
