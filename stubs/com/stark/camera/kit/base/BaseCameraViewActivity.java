// Stand-in for the stark camera kit's (maker's SDK) base camera screen: the camera events its screens
// handle (R.CameraEventListener kind 1), and the size filter g (sizes no wider than the value).
package com.stark.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseCameraViewActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    public static boolean g(int value, Size size) {
        return size.getWidth() <= value;
    }

    public abstract void onCameraOpened(CameraOptions options);

    public abstract void onCameraClosed();

    public abstract void onCameraError(CameraException exception);

    public abstract void onPictureTaken(PictureResult result);

    public abstract void onVideoRecordingStart();

    public abstract void onVideoRecordingEnd();

    public abstract void onVideoTaken(VideoResult result);
}
