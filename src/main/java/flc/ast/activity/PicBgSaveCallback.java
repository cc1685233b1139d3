/*
 * Saves the background editor's bgContainer view as an image through PicBgActivity.saveBitmap,
 * then closes the screen. doBackground emits the Uri that saveBitmap returns. accept treats a null
 * Uri as failure and picks the complete or failed toast from that. In both cases it closes the
 * dialog first and then finishes the activity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicBgSaveCallback implements RxUtil.Callback {
    public final PicBgActivity activity;

    public PicBgSaveCallback(PicBgActivity activity) {
        this.activity = activity;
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
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.bgContainer);
        observableEmitter.onNext(PicBgActivity.saveBitmap(activity, bitmap));
    }
}
