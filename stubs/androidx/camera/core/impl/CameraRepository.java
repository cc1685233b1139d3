// Stand-in for CameraX's CameraRepository (camera-core is not served): b is its deinit resolver, which
// keeps the completer to be set once every camera is released.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraRepository {
    public CallbackToFutureAdapter.Completer<Void> mDeinitCompleter;

    public static Object b(CameraRepository repository, CallbackToFutureAdapter.Completer completer) {
        repository.mDeinitCompleter = completer;
        return "CameraRepository-deinit";
    }
}
