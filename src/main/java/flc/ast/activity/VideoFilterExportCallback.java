/*
 * Does the export step for VideoFilterActivity. doBackground copies the file at the activity's
 * result path into public storage and emits the resulting Uri, and accept turns that into a toast.
 */
package flc.ast.activity;

import android.net.Uri;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the filtered video into public storage, then dismisses the dialog and finishes once the
 * copy is made.
 */
public final class VideoFilterExportCallback implements RxUtil.Callback {
    public final VideoFilterActivity activity;

    public VideoFilterExportCallback(VideoFilterActivity videoFilterActivity) {
        this.activity = videoFilterActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        VideoFilterActivity videoFilterActivity = this.activity;
        videoFilterActivity.dismissDialog();
        // Only a non-null Uri closes the screen, with save_complete; null shows save_failed and
        // leaves the screen open. The dialog is dismissed in both cases.
        if (uri != null) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_complete);
            videoFilterActivity.finish();
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_failed);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoFilterActivity videoFilterActivity = this.activity;
        // The source path comes through VideoFilterActivity's static getResultPath accessor.
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(videoFilterActivity.mContext, VideoFilterActivity.getResultPath(videoFilterActivity)));
    }
}
