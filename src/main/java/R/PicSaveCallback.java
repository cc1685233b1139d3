/*
 * Saves the preview's result bitmap as a PNG and reports the outcome on the preview screen.
 * doBackground emits the Uri returned by the save, and accept receives it. accept then closes the
 * dialog, shows a success or failure toast and finishes the screen only when the save succeeded.
 */
package R;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.camera.kit.filter.PicPreviewActivity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class PicSaveCallback implements RxUtil.Callback {
    public final PicPreviewActivity activity;

    public PicSaveCallback(PicPreviewActivity picPreviewActivity) {
        this.activity = picPreviewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        PicPreviewActivity picPreviewActivity = this.activity;
        picPreviewActivity.dismissDialog();
        // A null Uri counts as failure. The screen then stays open with its bitmap still in place.
        ToastUtils.showShort(uri == null ? R.string.save_failed : R.string.save_success);
        if (uri != null) {
            picPreviewActivity.finish();
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicPreviewActivity picPreviewActivity = this.activity;
        observableEmitter.onNext(FileP2pUtil.saveBitmap2Png(picPreviewActivity, picPreviewActivity.mRetBitmap));
    }
}
