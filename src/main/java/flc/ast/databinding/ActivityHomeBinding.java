/*
 * Finds each home-screen view once from the inflated root and keeps it in a final field. These are
 * the tool scroll area with its photo and video grids, the camera and record entries, the fragment
 * host and the two tabs. The layout has no variables or observable fields, so the ViewDataBinding
 * hooks do nothing.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of activity_home (no variables): the views HomeActivity wires.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView svHomeTool;
    @NonNull
    public final GridLayout glHomePic;
    @NonNull
    public final GridLayout glHomeVideo;
    @NonNull
    public final TextView tvHomeCamera;
    @NonNull
    public final TextView tvHomePicRecord;
    @NonNull
    public final TextView tvHomeVideoRecord;
    @NonNull
    public final FrameLayout flHomeFragment;
    @NonNull
    public final TextView tvHomeTabTool;
    @NonNull
    public final TextView tvHomeTabIdPhoto;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observable local fields, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0);
        // Each lookup is by id from the root. An id missing from the layout leaves the field null
        // despite @NonNull.
        svHomeTool = root.findViewById(R.id.svHomeTool);
        glHomePic = root.findViewById(R.id.glHomePic);
        glHomeVideo = root.findViewById(R.id.glHomeVideo);
        tvHomeCamera = root.findViewById(R.id.tvHomeCamera);
        tvHomePicRecord = root.findViewById(R.id.tvHomePicRecord);
        tvHomeVideoRecord = root.findViewById(R.id.tvHomeVideoRecord);
        flHomeFragment = root.findViewById(R.id.flHomeFragment);
        tvHomeTabTool = root.findViewById(R.id.tvHomeTabTool);
        tvHomeTabIdPhoto = root.findViewById(R.id.tvHomeTabIdPhoto);
        // Stores this binding on the root view so it can be found from the view later.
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
