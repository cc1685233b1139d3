/*
 * Copies the converted video at VideoFmtActivity's formatPath into public storage in doBackground,
 * and reports the outcome in accept.
 */
package flc.ast.activity;

import android.net.Uri;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFmtExportCallback implements RxUtil.Callback {
    public final VideoFmtActivity activity;

    public VideoFmtExportCallback(VideoFmtActivity videoFmtActivity) {
        this.activity = videoFmtActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        VideoFmtActivity videoFmtActivity = this.activity;
        // The dialog is dismissed first in both branches; only success finishes the screen.
        videoFmtActivity.dismissDialog();
        if (uri != null) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_complete);
            videoFmtActivity.finish();
        } else {
            // The failure text is fetched as a CharSequence through the activity, while the
            // success branch passes the resource id.
            com.blankj.utilcode.util.ToastUtils.showShort(videoFmtActivity.getText(R.string.save_failed));
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoFmtActivity videoFmtActivity = this.activity;
        // Reads the activity's public formatPath field directly, so it must name the finished file
        // by the time this runs.
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(videoFmtActivity.mContext, videoFmtActivity.formatPath));
    }
}
