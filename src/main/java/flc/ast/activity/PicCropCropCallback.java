/*
 * Cuts the region under the crop frame out of PicCropActivity's loaded bitmap and passes it to
 * PicCropActivity.startSave. doBackground emits the cut bitmap; accept closes the dialog and stops
 * there if it got null.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import app.dispatch2.CallbackDispatcher;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicCropCropCallback implements RxUtil.Callback {
    public final PicCropActivity activity;

    public PicCropCropCallback(PicCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        this.activity.dismissDialog();
        if (bitmap == null) {
            return;
        }
        PicCropActivity.startSave(this.activity, bitmap);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        RectF cropRect = activity.mDataBinding.cropView.getCropRect();
        Matrix imageViewMatrix = activity.mDataBinding.imageTouch.getImageViewMatrix();
        float[] imageValues = new float[9];
        imageViewMatrix.getValues(imageValues);
        // The image view's nine matrix values go through CallbackDispatcher.invertMatrix. The
        // returned values become the matrix that maps the crop rectangle in place before the cut.
        float[] matrixValues = new CallbackDispatcher(imageValues).invertMatrix().getMatrixValues();
        Matrix matrix = new Matrix();
        matrix.setValues(matrixValues);
        matrix.mapRect(cropRect);
        // The mapped edges are truncated to ints: left 10.7 and width 200.9 give x 10 and width
        // 200.
        observableEmitter.onNext(
                Bitmap.createBitmap(PicCropActivity.getRetBitmap(activity),
                        (int) cropRect.left,
                        (int) cropRect.top,
                        (int) cropRect.width(),
                        (int) cropRect.height()));
    }
}
