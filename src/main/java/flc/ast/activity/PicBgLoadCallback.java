/*
 * Loads the photo at PicBgActivity.sPicPath as a size-bounded bitmap and shows it. doBackground
 * decodes the file and emits the bitmap. accept receives that bitmap, closes the progress dialog
 * and puts the picture into the touch image view, fitted and without zoom. For example, a 1080 by
 * 2340 screen asks for at most 540 by 1170.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PicBgLoadCallback implements RxUtil.Callback {
    public final PicBgActivity activity;

    public PicBgLoadCallback(PicBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        this.activity.dismissDialog();
        this.activity.mDataBinding.imageTouch.setImageBitmap(bitmap);
        // Fitting to the screen with scaling off keeps the whole picture in view and stops pinch
        // zoom.
        this.activity.mDataBinding.imageTouch.setDisplayType(zoom.DisplayType.FIT_TO_SCREEN);
        this.activity.mDataBinding.imageTouch.setScaleEnabled(false);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The requested size is half the screen width and half its height.
        observableEmitter.onNext(
                ImageUtils.getBitmap(
                        PicBgActivity.sPicPath,
                        DensityUtil.getWith(activity.mContext) / 2,
                        DensityUtil.getHeight(activity.mContext) / 2)
        );
    }
}
