// Stand-in for the stark camera kit's (maker's SDK) base screen that asks for the camera permission:
// g is its answer, which opens the camera when granted and closes the screen otherwise.
package com.stark.camera.kit;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseCameraActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    protected abstract void openCamera();

    public static void g(BaseCameraActivity activity, boolean granted) {
        if (granted) activity.openCamera();
        else activity.finish();
    }
}
