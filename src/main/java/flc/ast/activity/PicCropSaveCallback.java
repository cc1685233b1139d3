/*
 * Saves the bitmap given at construction through PicCropActivity.saveBitmap and closes the screen.
 * doBackground emits the returned Uri. accept closes the dialog, shows the complete toast for a
 * non-null Uri and the failed toast for null, and finishes the activity either way.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicCropSaveCallback implements RxUtil.Callback {
    public final PicCropActivity activity;
    public final Bitmap bitmap;
    public PicCropSaveCallback(PicCropActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        activity.dismissDialog();
        ToastUtils.showShort(uri != null ? R.string.save_complete : R.string.save_failed);
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(PicCropActivity.saveBitmap(activity, bitmap));
    }
}
