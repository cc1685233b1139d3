// Stand-in for a GroMore (msdk) GDT reward-video ad object handed to the mediation: the GDT ad and the
// callback of its show events.
package app.callback;

import android.util.SparseArray;

import java.util.function.Function;

public class InitCallback {
    public Object rewardAd;
    public Function<SparseArray<Object>, Object> listener;
}
