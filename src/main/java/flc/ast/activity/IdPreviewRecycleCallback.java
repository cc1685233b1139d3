/*
 * Works on the static IdPreviewActivity.sBitmap rather than on a view, so that field must hold the
 * bitmap before the callback runs. doBackground emits true once the album save call returns,
 * without checking its result. accept ignores the value: it closes the dialog, shows the
 * save-complete toast and finishes the activity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Saves the shared static bitmap to the album, then closes the screen.
 */
public final class IdPreviewRecycleCallback implements RxUtil.Callback {
    public final IdPreviewActivity activity;

    public IdPreviewRecycleCallback(IdPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Boolean bool = (Boolean) result;
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_complete);
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        ImageUtils.save2Album(IdPreviewActivity.sBitmap, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(true);
    }
}
