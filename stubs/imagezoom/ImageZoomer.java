// Stand-in for the image-zoom view's contract (ImageViewTouchBase, under an invented package) that
// app.callback.CallbackDispatcher.zoom drives: its current and largest scale, its zoom matrix and the
// step that shows that matrix.
package imagezoom;

import android.graphics.Matrix;

public interface ImageZoomer {
    float currentScale();

    float getMaxScale();

    Matrix getMatrix();

    void applyMatrix();
}
