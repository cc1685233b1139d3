/*
 * Cuts the crop frame's region from PicCutActivity's loaded bitmap and splits it into a
 * count-by-count grid of pieces. It stores the pieces on the activity and saves each one through
 * PicCutActivity.saveBitmap. doBackground emits true after all the saves, whatever they returned.
 * accept then closes the dialog, shows the save-complete toast and finishes the screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ToastUtils;

import app.dispatch2.CallbackDispatcher;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import model.ImageSplitItem;

import stark.common.basic.utils.RxUtil;

public final class PicCutCutCallback implements RxUtil.Callback {
    public final PicCutActivity activity;

    public PicCutCutCallback(PicCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Boolean bool = (Boolean) result;
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_complete);
        this.activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        RectF cropRect = this.activity.mDataBinding.cropView.getCropRect();
        Matrix imageViewMatrix = this.activity.mDataBinding.imageTouch.getImageViewMatrix();
        float[] imageValues = new float[9];
        imageViewMatrix.getValues(imageValues);
        // As on the crop screen, the matrix built from CallbackDispatcher.invertMatrix's values
        // maps the crop rectangle in place, and its edges are then truncated to ints.
        float[] matrixValues = new CallbackDispatcher(imageValues).invertMatrix().getMatrixValues();
        Matrix matrix = new Matrix();
        matrix.setValues(matrixValues);
        matrix.mapRect(cropRect);
        Bitmap createBitmap = Bitmap.createBitmap(PicCutActivity.getRetBitmap(this.activity), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
        int count = PicCutActivity.getCount(this.activity);
        List arrayList = new ArrayList(count * count);
        int width = createBitmap.getWidth();
        int height = createBitmap.getHeight();
        // Integer division drops leftovers: a 301×200 cut with count 3 gives 100×66 pieces, so the
        // last pixel column and the bottom two pixel rows are never saved.
        int pieceWidth = width / count;
        int pieceHeight = height / count;
        for (int row = 0; row < count; row++) {
            for (int col = 0; col < count; col++) {
                ImageSplitItem item = new ImageSplitItem();
                item.bitmap = null;
                // Pieces are numbered row by row: with count 3, row 1 column 2 gets index 5.
                item.index = (row * count) + col;
                item.bitmap = Bitmap.createBitmap(createBitmap, col * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight);
                arrayList.add(item);
            }
        }
        PicCutActivity.setImageSplitList(this.activity, arrayList);
        // The saves iterate over the list read back from the activity, in index order.
        for (ImageSplitItem next : (List<ImageSplitItem>) PicCutActivity.getImageSplitList(this.activity)) {
            PicCutActivity.saveBitmap(this.activity, next.bitmap);
        }
        observableEmitter.onNext(true);
    }
}
