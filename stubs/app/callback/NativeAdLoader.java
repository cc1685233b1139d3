// Stand-in for a GroMore (msdk) GDT native-ad loader: the mediation callback its events go to.
package app.callback;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> callback;
}
