package flc.ast.activity;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.k_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Writes the shared static bitmap to a new PNG under /work and records that path on the activity.
 */
public final class IdPreviewSaveCallback implements RxUtil.Callback {
    public final IdPreviewActivity activity;

    public IdPreviewSaveCallback(IdPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The result is not read; the dialog is closed either way.
        Boolean bool = (Boolean) obj;
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/work", ".png");
        IdPreviewActivity.setPicPath(activity, generateFilePath);
        i_2.Q(IdPreviewActivity.sBitmap, k_2.i(IdPreviewActivity.getPicPath(activity)));
        // Always emits true, whatever i_2.Q returned.
        observableEmitter.onNext(true);
    }
}
