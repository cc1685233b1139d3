/*
 * Loads the picture at PicCutActivity.sPicPath, bounded by half the screen's width and height. It
 * stores the bitmap through setRetBitmap for PicCutCutCallback to cut from, and shows it fitted to
 * the screen with scaling turned off. It then posts a RunnableDispatcher onto the image view's
 * queue; unlike the crop screen's loader, it leaves the crop view's visibility unchanged.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.runnables.RunnableDispatcher;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PicCutLoadCallback implements RxUtil.Callback {
    public final PicCutActivity activity;

    public PicCutLoadCallback(PicCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        this.activity.dismissDialog();
        PicCutActivity.setRetBitmap(this.activity, bitmap);
        this.activity.mDataBinding.imageTouch.setImageBitmap(bitmap);
        this.activity.mDataBinding.imageTouch.setDisplayType(zoom.DisplayType.FIT_TO_SCREEN);
        this.activity.mDataBinding.imageTouch.setScaleEnabled(false);
        this.activity.mDataBinding.imageTouch.post(new RunnableDispatcher(this, 12));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(ImageUtils.getBitmap(PicCutActivity.sPicPath,
                DensityUtil.getWith(this.activity.mContext) / 2, DensityUtil.getHeight(this.activity.mContext) / 2));
    }
}
