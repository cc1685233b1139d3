// Stand-in for CameraX's DeferrableSurface (camera-core is not served): a is its termination-future
// resolver, which keeps the completer to be set when the surface is closed.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    public CallbackToFutureAdapter.Completer<Void> mTerminationCompleter;

    public static Object a(DeferrableSurface surface, CallbackToFutureAdapter.Completer completer) {
        surface.mTerminationCompleter = completer;
        return "DeferrableSurface-termination(" + surface + ")";
    }
}
