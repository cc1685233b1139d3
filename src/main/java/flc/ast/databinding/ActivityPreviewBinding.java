/*
 * Binds the preview layout by looking up its four views itself and then registering as the root's
 * binding; with no variables and no observed fields, every rebinding hook does nothing and none
 * reports pending work.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of activity_preview (no variables): the photo, the video, back and edit.
 */
public class ActivityPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final VideoView videoView;

    public ActivityPreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each lookup is by id within the given root; the fields are declared @NonNull, so the
        // layout must contain all four ids.
        ivBack = root.findViewById(R.id.ivBack);
        ivImage = root.findViewById(R.id.ivImage);
        tvEdit = root.findViewById(R.id.tvEdit);
        videoView = root.findViewById(R.id.videoView);
        // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding
        // later finds it from the view.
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
