/*
 * Runs PicToneActivity.saveAndGetUri in doBackground and emits the resulting Uri. accept then
 * closes the dialog, shows a toast and finishes the activity whether or not the save worked.
 */
package flc.ast.activity;

import android.net.Uri;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicToneSaveCallback implements RxUtil.Callback {
    public final PicToneActivity activity;

    public PicToneSaveCallback(PicToneActivity picToneActivity) {
        this.activity = picToneActivity;
    }

    @Override
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        PicToneActivity picToneActivity = this.activity;
        picToneActivity.dismissDialog();
        // A null Uri is the only failure signal here. Any non-null Uri counts as a completed save.
        com.blankj.utilcode.util.ToastUtils.showShort(uri != null ? R.string.save_complete : R.string.save_failed);
        picToneActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(PicToneActivity.saveAndGetUri(this.activity));
    }
}
