// Stand-in for a GroMore (msdk) GDT reward-video loader: the GDT ad, the mediation callback of load
// events (listener) and the ad object made on the first load (initCallback).
package app.callback;

import android.util.SparseArray;

import java.util.function.Function;

public class InitDataCallback {
    public Object rewardAd;
    public Function<SparseArray<Object>, Object> listener;
    public InitCallback initCallback;
}
