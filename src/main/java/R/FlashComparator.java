/*
 * Orders Flash modes by the order in which the enum declares them, using the difference of their
 * ordinals.
 */
package R;

import com.otaliastudios.cameraview.controls.Flash;

import java.util.Comparator;

public final class FlashComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        return ((Flash) o1).ordinal() - ((Flash) o2).ordinal();
    }
}
