/*
 * Writes the static IdPreviewActivity.sBitmap as a PNG to a freshly generated path under /work. It
 * keeps that path on the activity through setPicPath, so later code can find the file through
 * getPicPath. accept only closes the dialog; unlike IdPreviewRecycleCallback, it shows no message
 * and does not finish the screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class IdPreviewSaveCallback implements RxUtil.Callback {
    public final IdPreviewActivity activity;

    public IdPreviewSaveCallback(IdPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Boolean bool = (Boolean) result;
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/work", ".png");
        IdPreviewActivity.setPicPath(activity, generateFilePath);
        ImageUtils.save(IdPreviewActivity.sBitmap, FileUtils.getFileByPath(IdPreviewActivity.getPicPath(activity)), Bitmap.CompressFormat.PNG);
        // Always emits true, whatever ImageUtils.save returned.
        observableEmitter.onNext(true);
    }
}
