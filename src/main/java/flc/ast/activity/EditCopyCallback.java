/*
 * Copies the edit screen's imageContainer as a PNG and then opens ComposeTypeActivity on it.
 * doBackground picks a new path under /work/copy, stores it on the activity and emits whether the
 * save worked. Only on success does accept put that same path into ComposeTypeActivity.sPhotoPath
 * before starting the activity, so doBackground must set the path first.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class EditCopyCallback implements RxUtil.Callback {
    public final EditActivity activity;

    public EditCopyCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        if (((Boolean) result)) {
            ComposeTypeActivity.sPhotoPath = EditActivity.getCopyPath(this.activity);
            this.activity.startActivity(ComposeTypeActivity.class);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.imageContainer);
        EditActivity.setCopyPath(this.activity, FileUtil.generateFilePath("/work/copy", ".png"));
        observableEmitter.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(EditActivity.getCopyPath(this.activity)), Bitmap.CompressFormat.PNG));
    }
}
