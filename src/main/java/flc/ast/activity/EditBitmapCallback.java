/*
 * Scales a bitmap handed over by EditResultCallback through Glide to fit half the screen's width
 * and height, then shows it in the edit view's image. doBackground emits the scaled bitmap, or
 * null on failure. accept then either displays it and closes the dialog, or calls the owner's
 * onResult with a null bitmap, which sends the load into the owner's failure branch.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class EditBitmapCallback implements RxUtil.Callback {
    public final EditResultCallback owner;
    public final Bitmap bitmap;

    public EditBitmapCallback(EditResultCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // A null bitmap (the scaling failed) takes the same failure path as a failed load.
        if (bitmap != null) {
            owner.activity.mDataBinding.editView.getTfImgView().setImageBitmap(bitmap);
            owner.activity.dismissDialog();
        } else {
            owner.onResult(false, null, null);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        EditResultCallback owner = this.owner;
        // Example: on a 1080×2340 screen the bitmap is requested at 540×1170.
        int with = DensityUtil.getWith(owner.activity.mContext) / 2;
        int height = DensityUtil.getHeight(owner.activity.mContext) / 2;
        try {
            observableEmitter.onNext(
                    Glide.with(owner.activity.mContext)
                            .asBitmap().load(this.bitmap).submit(with, height).get());
        } catch (ExecutionException | InterruptedException e) {
            // On failure null is emitted, so accept closes the dialog and reports it.
            e.printStackTrace();
            observableEmitter.onNext(null);
        }
    }
}
