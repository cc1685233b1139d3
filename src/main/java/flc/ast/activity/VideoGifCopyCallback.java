package flc.ast.activity;

import android.net.Uri;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the generated GIF at path into the public image store.
 */
public final class VideoGifCopyCallback implements RxUtil.Callback {
    public final VideoGifActivity activity;
    public final String path;

    public VideoGifCopyCallback(VideoGifActivity videoGifActivity, String str) {
        this.activity = videoGifActivity;
        this.path = str;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // The copy result is not checked. The success message and finish happen in every case.
        Uri uri = (Uri) obj;
        VideoGifActivity videoGifActivity = this.activity;
        videoGifActivity.dismissDialog();
        com.blankj.utilcode.util.V_2.c(2131755765);
        videoGifActivity.finish();
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(FileP2pUtil.copyPrivateImgToPublic(this.activity.mContext, this.path));
    }
}
