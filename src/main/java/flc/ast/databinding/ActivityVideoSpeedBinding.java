package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the video speed screen: back and save buttons, the speed list and the video;
 * no variables are bound.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView saveButton;
    public final RecyclerView speedList;
    public final VideoView videoView;

    /**
     * backButton and saveButton are both ImageView, so swapping them compiles; the other two
     * arguments are checked by type.
     */
    public ActivityVideoSpeedBinding(DataBindingComponent bindingComponent, View view, ImageView backButton, ImageView saveButton, RecyclerView speedList, VideoView videoView) {
        // 0 means no observable fields.
        super((Object) bindingComponent, view, 0);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.speedList = speedList;
        this.videoView = videoView;
    }
}
