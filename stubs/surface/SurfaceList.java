// Stand-in for CameraX's list of surfaces a request waits for (under an invented package).
package surface;

import java.util.List;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceList {
    public final List<DeferrableSurface> surfaces;

    public SurfaceList(List<DeferrableSurface> surfaces) {
        this.surfaces = surfaces;
    }
}
