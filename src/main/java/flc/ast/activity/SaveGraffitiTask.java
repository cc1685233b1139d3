package flc.ast.activity;

import android.net.Uri;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Saves the snapshot of graffitiView through saveBitmap off the main thread, then shows one
 * of two messages by whether a Uri came back.
 */
public final class SaveGraffitiTask implements RxUtil.Callback {
    public final PicGraffitiActivity activity;

    public SaveGraffitiTask(PicGraffitiActivity picGraffitiActivity) {
        this.activity = picGraffitiActivity;
    }

    @Override
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        PicGraffitiActivity picGraffitiActivity = this.activity;
        picGraffitiActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(uri != null ? R.string.save_complete : R.string.save_failed);
        // The activity closes on success and on failure alike.
        picGraffitiActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicGraffitiActivity picGraffitiActivity = this.activity;
        observableEmitter.onNext(PicGraffitiActivity.saveBitmap(picGraffitiActivity, com.blankj.utilcode.util.ImageUtils.view2Bitmap(picGraffitiActivity.mDataBinding.graffitiView)));
    }
}
