/*
 * Implements both RxUtil.Callback steps for the compose screen. doBackground renders and writes
 * the image, then emits the bitmap. accept takes that bitmap, closes the activity's dialog and,
 * unless the bitmap is null, stores it in the album. The dialog is closed before the null check,
 * so it goes away even when nothing is saved.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Snapshots the compose container to a PNG under /work/copy, then saves the same bitmap to the album.
 */
public final class ComposeTypeCallback implements RxUtil.Callback {
    public final ComposeTypeActivity activity;

    public ComposeTypeCallback(ComposeTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        this.activity.dismissDialog();
        if (bitmap != null) {
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.composeContainer);
        // The path of the written file is not kept anywhere; only the emitted bitmap reaches
        // accept.
        ImageUtils.save(bitmap, FileUtils.getFileByPath(FileUtil.generateFilePath("/work/copy", ".png")), Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(bitmap);
    }
}
