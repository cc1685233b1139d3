// Stand-in for CameraX's CameraStateRegistry (camera-core is not served): only the listener told when a
// camera may be opened.
package androidx.camera.core.impl;

public class CameraStateRegistry {
    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
}
