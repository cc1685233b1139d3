/*
 * Receives the result of an image load for EditActivity and ignores the success flag and message.
 * With a bitmap it hands the bitmap to EditBitmapCallback through RxUtil.create; otherwise it
 * closes the dialog and runs the activity's load-failed handling.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import listener.ResultListener;

import stark.common.basic.utils.RxUtil;

public final class EditResultCallback implements ResultListener {
    public final EditActivity activity;

    public EditResultCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, String msg, Object bitmap) {
        if (bitmap != null) {
            RxUtil.create(new EditBitmapCallback(this, ((Bitmap) bitmap)));
            return;
        }
        this.activity.dismissDialog();
        EditActivity.onLoadFailed(this.activity);
    }
}
