// Stand-in for a GroMore (msdk) GDT unified native loader: its mediation callback, and its helper that
// reports a load error there (event 60001 with the error under 50006).
package app.callback;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAdLoader extends NativeAdLoader {
    public static void notifyError(NativeUnifiedAdLoader loader, AdError adError) {
        if (loader.callback == null) return;
        SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, 60001);
        array.put(-99999985, null);
        array.put(50006, new AdErrorInfo(adError));
        loader.callback.apply(array);
    }
}
