// Stand-in for CameraX's Futures (camera-core is not served): a is the resolver that completes a
// surface-list future with its surfaces.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import surface.SurfaceList;

public final class Futures {
    public static Object a(SurfaceList list, CallbackToFutureAdapter.Completer completer) {
        completer.set(list.surfaces);
        return "surfaceList";
    }
}
