/*
 * Applies filter filterIndex to a fresh copy of the stored base bitmap in doBackground. accept
 * swaps the result in as the current filtered bitmap and shows it. The base bitmap is left
 * unmodified so each filter starts from the same source.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SetFilterTask implements RxUtil.Callback {
    public final PicFilterActivity activity;
    public final int filterIndex;

    public SetFilterTask(PicFilterActivity activity, int filterIndex) {
        this.activity = activity;
        this.filterIndex = filterIndex;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        PicFilterActivity picFilterActivity = this.activity;
        picFilterActivity.dismissDialog();
        // When no bitmap comes back, the current filtered image stays as it is.
        if (bitmap == null) {
            return;
        }
        // Recycle the previous filtered bitmap unless it is the original one
        if (PicFilterActivity.getFilterBitmap(picFilterActivity) != null && !PicFilterActivity.getFilterBitmap(picFilterActivity).isRecycled()
                && PicFilterActivity.getFilterBitmap(picFilterActivity) != PicFilterActivity.getRetBitmap(picFilterActivity)) {
            // The previous result is recycled only when it still exists, is not already recycled,
            // and is not the base bitmap itself, because the base must survive for the next
            // filter.
            PicFilterActivity.getFilterBitmap(picFilterActivity).recycle();
        }
        // The new bitmap is recorded before it is displayed, so a later run recycles exactly the
        // bitmap on screen.
        PicFilterActivity.setFilterBitmap(picFilterActivity, bitmap);
        picFilterActivity.mDataBinding.zoomImageView.setImageBitmap(bitmap);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        int i = this.filterIndex;
        // Filtering happens on a mutable ARGB_8888 copy, which keeps the stored base bitmap
        // untouched.
        Bitmap createBitmap = Bitmap.createBitmap(PicFilterActivity.getRetBitmap(this.activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.a(createBitmap, i);
        observableEmitter.onNext(createBitmap);
    }
}
