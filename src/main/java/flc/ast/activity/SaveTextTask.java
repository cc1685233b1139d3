/*
 * Draws the text sticker onto a copy of the stored bitmap and saves it. To do that, doBackground
 * inverts the display matrix of imageZoomView, which carries view coordinates back to bitmap
 * coordinates, and sets the canvas to that translation and scale. accept then clears the sticker
 * text, resets the sticker view, shows a toast and finishes the activity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.widget.TextView;

import com.stark.imgedit.view.TextStickerView;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import app.dispatch2.CallbackDispatcher;

public final class SaveTextTask implements RxUtil.Callback {
    public final PicTextActivity activity;

    public SaveTextTask(PicTextActivity picTextActivity) {
        this.activity = picTextActivity;
    }

    @Override
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        PicTextActivity picTextActivity = this.activity;
        picTextActivity.dismissDialog();
        TextStickerView stickerView = picTextActivity.mDataBinding.stickerView;
        TextView textView = stickerView.textView;
        // The text is cleared on the inner TextView when it exists, and on the sticker view
        // otherwise.
        if (textView != null) {
            textView.setText(null);
        } else {
            stickerView.setText(null);
        }
        // The reset follows the text clearing, so the sticker starts empty once state is reset.
        picTextActivity.mDataBinding.stickerView.reset();
        com.blankj.utilcode.util.ToastUtils.showShort(uri != null ? R.string.save_complete : R.string.save_failed);
        picTextActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicTextActivity picTextActivity = this.activity;
        Matrix imageViewMatrix = picTextActivity.mDataBinding.imageZoomView.getImageViewMatrix();
        // The copy must be mutable ARGB_8888 because a Canvas can only be built on a mutable
        // bitmap, and drawing on it leaves the stored bitmap unchanged.
        Bitmap copy = Bitmap.createBitmap(PicTextActivity.getRetBitmap(picTextActivity)).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        // Map the sticker text from view coordinates onto the bitmap via the inverted image matrix
        float[] imageValues = new float[9];
        imageViewMatrix.getValues(imageValues);
        // The nine values are in Android's row-major order, and the inverted set is loaded back
        // into an Android Matrix.
        CallbackDispatcher invertMatrix = new CallbackDispatcher(imageValues).invertMatrix();
        Matrix matrix = new Matrix();
        matrix.setValues(invertMatrix.getMatrixValues());
        float[] inverseValues = new float[9];
        matrix.getValues(inverseValues);
        // Only the translation entries (indices 2 and 5) and the scale entries (indices 0 and 4)
        // are applied. For example, an image shown at scale 0.5 with offset (40,100) inverts to
        // scale 2 and translation (-80,-200). The translation is truncated to int.
        int dx = (int) inverseValues[2];
        int dy = (int) inverseValues[5];
        float scaleX = inverseValues[0];
        float scaleY = inverseValues[4];
        // save and restore keep the translate and scale limited to the single call between them.
        canvas.save();
        canvas.translate(dx, dy);
        canvas.scale(scaleX, scaleY);
        picTextActivity.mDataBinding.stickerView.b(canvas, picTextActivity.mDataBinding.stickerView.s, picTextActivity.mDataBinding.stickerView.r, picTextActivity.mDataBinding.stickerView.n, picTextActivity.mDataBinding.stickerView.o);
        canvas.restore();
        // The saved result is the annotated copy, never the stored bitmap.
        observableEmitter.onNext(PicTextActivity.saveBitmap(picTextActivity, copy));
    }
}
