package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the finished private video into public storage, then closes the text and music screen
 * once it is copied.
 */
public final class VideoTextSaveCallback implements RxUtil.Callback<Uri> {
    public final VideoTextMusicActivity activity;
    public final String path;

    public VideoTextSaveCallback(VideoTextMusicActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Uri> emitter) throws Exception {
        // Runs off the UI thread so the copy does not block the screen.
        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, path);
        emitter.onNext(uri);
    }

    @Override
    public void accept(Uri uri) {
        // Runs after the copy emits: dismisses the dialog, and finishes if the video was copied.
        activity.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(R.string.save_complete);
            activity.finish();
        } else {
            ToastUtils.showShort(R.string.save_failed);
        }
    }
}
