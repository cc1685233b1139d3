/*
 * Loads the image at PicToneActivity.sPicPath for the tone screen, capped at half the screen width
 * and height. accept closes the dialog, stores the bitmap through setRetBitmap and shows it fitted
 * in zoomImageView with zoom disabled.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PicToneLoadCallback implements RxUtil.Callback {
    public final PicToneActivity activity;

    public PicToneLoadCallback(PicToneActivity picToneActivity) {
        this.activity = picToneActivity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        PicToneActivity picToneActivity = this.activity;
        picToneActivity.dismissDialog();
        // The stored bitmap is set before the view shows it, so later steps that read it see the
        // same image.
        PicToneActivity.setRetBitmap(picToneActivity, bitmap);
        picToneActivity.mDataBinding.zoomImageView.setImageBitmap(bitmap);
        picToneActivity.mDataBinding.zoomImageView.setDisplayType(zoom.DisplayType.FIT_TO_SCREEN);
        picToneActivity.mDataBinding.zoomImageView.setScaleEnabled(false);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicToneActivity picToneActivity = this.activity;
        // Dividing the screen size by two bounds memory use. A 1080x1920 screen, for example,
        // allows at most 540x960.
        observableEmitter.onNext(com.blankj.utilcode.util.ImageUtils.getBitmap(PicToneActivity.sPicPath, DensityUtil.getWith(picToneActivity.mContext) / 2, DensityUtil.getHeight(picToneActivity.mContext) / 2));
    }
}
