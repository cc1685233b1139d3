/*
 * Decodes the image at PicFilterActivity.sPicPath in doBackground, capped at half the screen width
 * and height. accept then closes the dialog, stores the bitmap through setRetBitmap and shows it
 * in zoomImageView. The image is fitted to the screen with scaling switched off.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class LoadFilterTask implements RxUtil.Callback {
    public final PicFilterActivity activity;

    public LoadFilterTask(PicFilterActivity picFilterActivity) {
        this.activity = picFilterActivity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        PicFilterActivity picFilterActivity = this.activity;
        picFilterActivity.dismissDialog();
        // The bitmap stored here is the one SetFilterTask copies for every filter it applies.
        PicFilterActivity.setRetBitmap(picFilterActivity, bitmap);
        picFilterActivity.mDataBinding.zoomImageView.setImageBitmap(bitmap);
        picFilterActivity.mDataBinding.zoomImageView.setDisplayType(zoom.DisplayType.FIT_TO_SCREEN);
        // Zoom is turned off only after the fit-to-screen display type is set, so the image stays
        // at that fitted size.
        picFilterActivity.mDataBinding.zoomImageView.setScaleEnabled(false);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicFilterActivity picFilterActivity = this.activity;
        // Half of each screen dimension is the most that ImageUtils.getBitmap decodes to. For
        // example, a 1080x2340 screen gives a 540x1170 cap.
        observableEmitter.onNext(com.blankj.utilcode.util.ImageUtils.getBitmap(PicFilterActivity.sPicPath, DensityUtil.getWith(picFilterActivity.mContext) / 2, DensityUtil.getHeight(picFilterActivity.mContext) / 2));
    }
}
