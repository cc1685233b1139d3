/*
 * Holds direct references to a video screen's back and save buttons, a list and a video view,
 * supplied by the subclass from the inflated layout, with no variables declared.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoFmtBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final RecyclerView formatList;
    public final ImageView saveButton;
    public final VideoView videoView;

    public ActivityVideoFmtBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, VideoView videoView2) {
        // No local observable fields are registered, so nothing is watched for changes.
        super((Object) bindingComponent, view, 0);
        this.backButton = imageView;
        this.saveButton = imageView2;
        this.formatList = recyclerView;
        this.videoView = videoView2;
    }
}
