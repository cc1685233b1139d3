/*
 * Copies the image file given at construction into public storage in doBackground, and reports the
 * outcome on VideoGifActivity in accept.
 */
package flc.ast.activity;

import android.net.Uri;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoGifCopyCallback implements RxUtil.Callback {
    public final VideoGifActivity activity;
    public final String path;

    public VideoGifCopyCallback(VideoGifActivity videoGifActivity, String path) {
        this.activity = videoGifActivity;
        // Path of the private image to publish, fixed for this callback.
        this.path = path;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        VideoGifActivity videoGifActivity = this.activity;
        videoGifActivity.dismissDialog();
        // Tests result, which is the same object as uri, so a non-null Uri closes the screen after
        // save_complete, and null keeps it open after save_failed.
        if (result != null) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_complete);
            videoGifActivity.finish();
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_failed);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(FileP2pUtil.copyPrivateImgToPublic(this.activity.mContext, this.path));
    }
}
