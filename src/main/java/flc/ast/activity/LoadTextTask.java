/*
 * Decodes the image at PicTextActivity.sPicPath in doBackground, capped at half the screen size.
 * accept closes the dialog, stores the bitmap through setRetBitmap and shows it in imageZoomView.
 * The view is fitted to the screen with zoom disabled.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class LoadTextTask implements RxUtil.Callback {
    public final PicTextActivity activity;

    public LoadTextTask(PicTextActivity picTextActivity) {
        this.activity = picTextActivity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        PicTextActivity picTextActivity = this.activity;
        picTextActivity.dismissDialog();
        // SaveTextTask later draws the text onto a copy of this stored bitmap.
        PicTextActivity.setRetBitmap(picTextActivity, bitmap);
        picTextActivity.mDataBinding.imageZoomView.setImageBitmap(bitmap);
        picTextActivity.mDataBinding.imageZoomView.setDisplayType(zoom.DisplayType.FIT_TO_SCREEN);
        // Scaling is disabled so the view keeps one fixed matrix, which SaveTextTask reads to map
        // the text back onto the bitmap.
        picTextActivity.mDataBinding.imageZoomView.setScaleEnabled(false);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicTextActivity picTextActivity = this.activity;
        // The two limits are half the screen width and half the screen height. A 720x1280 screen,
        // for instance, caps decoding at 360x640.
        observableEmitter.onNext(com.blankj.utilcode.util.ImageUtils.getBitmap(PicTextActivity.sPicPath, DensityUtil.getWith(picTextActivity.mContext) / 2, DensityUtil.getHeight(picTextActivity.mContext) / 2));
    }
}
