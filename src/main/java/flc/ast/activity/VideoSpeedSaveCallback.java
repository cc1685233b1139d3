package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the finished private video into public storage, then closes the speed screen once it is
 * copied.
 */
public final class VideoSpeedSaveCallback implements RxUtil.Callback<Uri> {
    public final VideoSpeedActivity activity;
    public final String path;

    public VideoSpeedSaveCallback(VideoSpeedActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Uri> emitter) throws Exception {
        // Runs off the UI thread. The file copy may take long for large videos.
        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, path);
        emitter.onNext(uri);
    }

    @Override
    public void accept(Uri uri) {
        // Runs after the copy emits: closes the progress dialog, and leaves the screen if copied.
        activity.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(R.string.save_complete);
            activity.finish();
        } else {
            ToastUtils.showShort(R.string.save_failed);
        }
    }
}
