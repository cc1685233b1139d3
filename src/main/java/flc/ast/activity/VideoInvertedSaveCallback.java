/*
 * The copy runs in doBackground, and its result is passed to accept on completion. accept
 * dismisses the progress dialog, then either closes the screen with a success toast or stays open
 * with a failure toast.
 */
package flc.ast.activity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Background task that copies the reversed video to public storage, then closes the screen with a
 * toast once it is copied.
 */
public final class VideoInvertedSaveCallback implements RxUtil.Callback {
    public final VideoInvertedActivity activity;

    public VideoInvertedSaveCallback(VideoInvertedActivity videoInvertedActivity) {
        this.activity = videoInvertedActivity;
    }

    @Override
    public final void accept(Object result) {
        VideoInvertedActivity videoInvertedActivity = this.activity;
        videoInvertedActivity.dismissDialog();
        // A null result means the copy failed, and the screen stays open so the user can try
        // again.
        if (result != null) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_complete);
            videoInvertedActivity.finish();
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_failed);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoInvertedActivity videoInvertedActivity = this.activity;
        // The source path comes from the activity's result accessor at the time the background
        // work runs.
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(videoInvertedActivity.mContext, VideoInvertedActivity.getResultPath(videoInvertedActivity)));
    }
}
