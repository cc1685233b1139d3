/*
 * Loads the picture at PicCropActivity.sPicPath, bounded by half the screen's width and height,
 * and prepares the crop screen with it. accept stores the bitmap through setRetBitmap, which is
 * the bitmap PicCropCropCallback later cuts from. It then shows the bitmap fitted to the screen
 * with scaling turned off, reveals the crop view and posts a Dispatcher onto the image view's
 * message queue.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import app.runnables2.Dispatcher;

public final class PicCropLoadCallback implements RxUtil.Callback {
    public final PicCropActivity activity;

    public PicCropLoadCallback(PicCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        this.activity.dismissDialog();
        // The bitmap is stored even when null, so a later crop works on exactly what is displayed.
        PicCropActivity.setRetBitmap(activity, bitmap);
        activity.mDataBinding.imageTouch.setImageBitmap(bitmap);
        activity.mDataBinding.imageTouch.setDisplayType(zoom.DisplayType.FIT_TO_SCREEN);
        activity.mDataBinding.imageTouch.setScaleEnabled(false);
        activity.mDataBinding.cropView.setVisibility(View.VISIBLE);
        activity.mDataBinding.imageTouch.post(new Dispatcher(this, 15));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(
                ImageUtils.getBitmap(
                        PicCropActivity.sPicPath,
                        DensityUtil.getWith(activity.mContext) / 2,
                        DensityUtil.getHeight(activity.mContext) / 2));
    }
}
