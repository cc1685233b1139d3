/*
 * Adapts a size test to CameraView's SizeSelectors.Filter by passing the stored int and the
 * candidate size to one of three static checks, chosen by kind.
 */
package R;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.filter.CameraActivity;

public final class CameraSizeFilter implements SizeSelectors.Filter {
    public final int kind;
    public final int value;

    public CameraSizeFilter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.otaliastudios.cameraview.size.SizeSelectors.Filter
    public final boolean accepts(Size size) {
        // Kinds 0 and 1 use the kit activities' checks. Any other kind uses fitsPictureSize from
        // the app's CameraActivity.
        switch (this.kind) {
            case 0:
                return CameraActivity.l(this.value, size);
            case 1:
                return BaseCameraViewActivity.g(this.value, size);
            default:
                return flc.ast.activity.CameraActivity.fitsPictureSize(this.value, size);
        }
    }
}
