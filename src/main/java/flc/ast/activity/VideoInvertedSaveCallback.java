package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Background task that copies the reversed video to public storage, then closes the screen with a
 * toast.
 */
public final class VideoInvertedSaveCallback implements RxUtil.Callback {
    public final VideoInvertedActivity activity;

    public VideoInvertedSaveCallback(VideoInvertedActivity videoInvertedActivity) {
        this.activity = videoInvertedActivity;
    }

    @Override
    public final void accept(Object obj) {
        VideoInvertedActivity videoInvertedActivity = this.activity;
        videoInvertedActivity.dismissDialog();
        com.blankj.utilcode.util.V_2.c(2131755765);
        videoInvertedActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoInvertedActivity videoInvertedActivity = this.activity;
        // This runs on the worker thread; accept then runs after emission to dismiss the dialog
        // and finish.
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(videoInvertedActivity.mContext, VideoInvertedActivity.getResultPath(videoInvertedActivity)));
    }
}
