// Stand-in for the stark camera kit's (maker's SDK) filter-camera binding: the camera, the shoot bar
// c (its button a), the mode bar d (its view f), the record-time row e and text tvRecordTime, the
// preview container f, the filter panel g and the draggable overlay i.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    public static class ShootBar {
        public ImageView a;
    }

    public static class ModeBar {
        public View f;
    }

    public final ShootBar c = new ShootBar();
    public final ModeBar d = new ModeBar();
    public View e;
    public View f;
    public View g;
    public View i;
    public CameraView cameraView;
    public TextView tvRecordTime;

    protected ActivityCkCameraBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
