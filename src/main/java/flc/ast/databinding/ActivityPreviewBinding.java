package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the preview screen: the photo, the video, back and edit.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final VideoView videoView;

    public ActivityPreviewBinding(DataBindingComponent component, View view, ImageView ivBack, ImageView ivImage,
            TextView tvEdit, VideoView videoView) {
        super((Object) component, view, 0);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvEdit = tvEdit;
        this.videoView = videoView;
    }
}
