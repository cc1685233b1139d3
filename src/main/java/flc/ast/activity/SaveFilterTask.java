/*
 * Runs PicFilterActivity.saveImage in doBackground and emits its Uri. accept closes the dialog,
 * shows a toast for success or failure, and finishes the activity in either case.
 */
package flc.ast.activity;

import android.net.Uri;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SaveFilterTask implements RxUtil.Callback {
    public final PicFilterActivity activity;

    public SaveFilterTask(PicFilterActivity picFilterActivity) {
        this.activity = picFilterActivity;
    }

    @Override
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        PicFilterActivity picFilterActivity = this.activity;
        picFilterActivity.dismissDialog();
        // Only a null Uri picks the failure message.
        com.blankj.utilcode.util.ToastUtils.showShort(uri != null ? R.string.save_complete : R.string.save_failed);
        picFilterActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(PicFilterActivity.saveImage(this.activity));
    }
}
