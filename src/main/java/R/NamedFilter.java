/*
 * Pairs a CameraView filter with a display name, both fixed at construction.
 */
package R;

import com.otaliastudios.cameraview.filter.Filter;

public final class NamedFilter {
    public final Filter filter;
    public final String name;

    public NamedFilter(String name, Filter filter) {
        this.name = name;
        this.filter = filter;
    }
}
