/*
 * Copies the preview's private video file to public storage in doBackground and reports the result
 * in accept. accept closes the dialog, shows a success or failure toast and finishes the screen
 * only when a Uri came back.
 */
package R;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.camera.kit.filter.VideoPreviewActivity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoSaveCallback implements RxUtil.Callback {
    public final VideoPreviewActivity activity;

    public VideoSaveCallback(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        VideoPreviewActivity videoPreviewActivity = this.activity;
        videoPreviewActivity.dismissDialog();
        ToastUtils.showShort(uri == null ? R.string.save_failed : R.string.save_success);
        if (uri != null) {
            videoPreviewActivity.finish();
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        // accept treats a null Uri from this copy as failure and leaves the screen open.
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(videoPreviewActivity, videoPreviewActivity.mVideoFile.getAbsolutePath()));
    }
}
