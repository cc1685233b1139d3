// Stand-in for a GroMore (msdk) GDT express-ad wrapper: the mediation callback its events go to.
package app.callback;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressAdWrapper {
    public Function<SparseArray<Object>, Object> callback;
}
