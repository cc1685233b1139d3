/*
 * Holds direct references to the views of a video screen with back and save buttons, top and
 * bottom labels, a video view and the container, plus the click handler variable. The subclass
 * fills them from the inflated layout and implements setClickHandler to attach the handler to the
 * two buttons, both labels and the video view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoInvertedBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setClickHandler before a rebind is requested.
     */
    public View.OnClickListener mClickHandler;
    public final ImageView backButton;
    public final TextView bottomText;
    public final RelativeLayout rootLayout;
    public final ImageView saveButton;
    public final TextView topText;
    public final VideoView videoView;

    public ActivityVideoInvertedBinding(DataBindingComponent bindingComponent, View view, RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, VideoView videoView2) {
        super((Object) bindingComponent, view, 0);
        this.rootLayout = relativeLayout;
        this.backButton = imageView;
        this.topText = textView;
        this.bottomText = textView2;
        this.saveButton = imageView2;
        this.videoView = videoView2;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);
}
