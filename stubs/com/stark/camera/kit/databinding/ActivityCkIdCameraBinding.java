// Stand-in for the stark camera kit's (maker's SDK) ID-camera binding: the camera, the taken photo,
// the head frame and the shoot and result bars.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkIdCameraBinding extends ViewDataBinding {
    public CameraView cameraView;
    public ImageView ivPhoto;
    public View viewFrame;
    public View layoutShoot;
    public View layoutResult;

    protected ActivityCkIdCameraBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
