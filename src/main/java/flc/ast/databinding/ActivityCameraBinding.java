/*
 * Looks up the camera screen's views once from the inflated root and keeps each in a final field.
 * The layout binds no variables and observes no fields, so the ViewDataBinding hooks do nothing
 * and nothing is ever pending.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;
import flc.ast.utils.CameraIndicator;

/**
 * Binding of activity_camera (no variables): the camera, its mode tabs, the shutter, the record
 * label and the record timer.
 */
public class ActivityCameraBinding extends ViewDataBinding {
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

    public ActivityCameraBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has one
        // to handle.
        super(bindingComponent, root, 0);
        cameraIndicator = root.findViewById(R.id.cameraIndicator);
        cameraView = root.findViewById(R.id.cameraView);
        ivBack = root.findViewById(R.id.ivBack);
        ivShutter = root.findViewById(R.id.ivShutter);
        tvRecord = root.findViewById(R.id.tvRecord);
        tvRecordTime = root.findViewById(R.id.tvRecordTime);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
