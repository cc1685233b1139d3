package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.utils.CameraIndicator;

/**
 * Views of the camera screen: the camera, its mode tabs, the shutter, the record label and the
 * record timer.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraIndicator cameraIndicator;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShutter;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvRecordTime;

    public ActivityCameraBinding(DataBindingComponent component, View view, CameraIndicator cameraIndicator,
            CameraView cameraView, ImageView ivBack, ImageView ivShutter, TextView tvRecord, TextView tvRecordTime) {
        super((Object) component, view, 0);
        this.cameraIndicator = cameraIndicator;
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivShutter = ivShutter;
        this.tvRecord = tvRecord;
        this.tvRecordTime = tvRecordTime;
    }
}
