/*
 * Runs the save step of the compression screen as a two-part RxUtil callback. doBackground emits
 * the result of copying the file at the activity's result path, and accept takes that value as a
 * Uri and reports it with a toast.
 */
package flc.ast.activity;

import android.net.Uri;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the compressed result from private storage to public storage, then closes the screen
 * once the copy is made.
 */
public final class VideoCompressExportCallback implements RxUtil.Callback {
    public final VideoCompressActivity activity;

    public VideoCompressExportCallback(VideoCompressActivity videoCompressActivity) {
        this.activity = videoCompressActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        VideoCompressActivity videoCompressActivity = this.activity;
        videoCompressActivity.dismissDialog();
        // A non-null Uri means the copy exists, so the screen closes. On null the dialog is gone,
        // but the screen stays open with a save_failed toast.
        if (uri != null) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_complete);
            videoCompressActivity.finish();
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_failed);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoCompressActivity videoCompressActivity = this.activity;
        // Uses the activity's context and the result path read through its static accessor; this
        // copy is the slow part, kept in doBackground apart from the UI work in accept.
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(videoCompressActivity.mContext, VideoCompressActivity.getResultPath(videoCompressActivity)));
    }
}
