package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.k_2;

import flc.ast.databinding.ActivityComposeTypeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Snapshots the compose container to a PNG under /work/copy, then passes the same bitmap to i_2.R.
 */
public final class ComposeTypeCallback implements RxUtil.Callback {
    public final ComposeTypeActivity activity;

    public ComposeTypeCallback(ComposeTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.dismissDialog();
        // The dialog is always dismissed, even when there is no bitmap.
        if (bitmap != null) {
            i_2.R(bitmap);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = i_2.Y(((ActivityComposeTypeBinding) this.activity.mDataBinding).composeContainer);
        // The save result is ignored; the bitmap is emitted whether or not the write worked.
        i_2.Q(bitmap, k_2.i(FileUtil.generateFilePath("/work/copy", ".png")));
        observableEmitter.onNext(bitmap);
    }
}
