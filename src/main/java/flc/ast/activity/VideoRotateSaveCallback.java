/*
 * doBackground copies the given path and emits the result, and accept then dismisses the progress
 * dialog. A non-null result closes the screen with a success toast, while null keeps it open with
 * a failure toast.
 */
package flc.ast.activity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Background task that copies the video at path to public storage, then closes the screen with a
 * toast once it is copied.
 */
public final class VideoRotateSaveCallback implements RxUtil.Callback {
    public final VideoRotateCropActivity activity;
    /**
     * The private file to copy, fixed when the task is made.
     */
    public final String path;

    public VideoRotateSaveCallback(VideoRotateCropActivity videoRotateCropActivity, String path) {
        this.activity = videoRotateCropActivity;
        this.path = path;
    }

    @Override
    public final void accept(Object result) {
        VideoRotateCropActivity videoRotateCropActivity = this.activity;
        videoRotateCropActivity.dismissDialog();
        // Null from the copy is treated as failure and the rotate screen is not closed.
        if (result != null) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_complete);
            videoRotateCropActivity.finish();
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_failed);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, this.path));
    }
}
