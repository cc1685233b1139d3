// Stand-in for CameraX's DeferrableSurfaces (camera-core is not served): d is the time-out step of a
// surface-list request, which gives up on the surfaces still pending.
package androidx.camera.core.impl;

public final class DeferrableSurfaces {
    public static void d(z.a_2 request) {
        // This only cancels. CameraX's time-out first checks that the future is not done and fails
        // the request with a TimeoutException.
        request.future.cancel(true);
    }
}
