/*
 * Holds direct references to the views of a video screen: back and play buttons, two seek bars, a
 * duration label, a video view and the container, plus the click handler variable. The subclass
 * supplies the views and implements setClickHandler, which binds the handler to the buttons, the
 * label and the video view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoCompressBinding extends ViewDataBinding {
    /**
     * Read by executeBindings whenever a rebind runs with either dirty bit set.
     */
    public View.OnClickListener mClickHandler;
    public final ImageView backButton;
    public final TextView durationText;
    public final SeekBar endSeekBar;
    public final ImageView playButton;
    public final RelativeLayout rootLayout;
    public final SeekBar startSeekBar;
    public final VideoView videoView;

    public ActivityVideoCompressBinding(DataBindingComponent bindingComponent, View view, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, SeekBar seekBar, SeekBar seekBar2, TextView textView, VideoView videoView2) {
        super((Object) bindingComponent, view, 0);
        this.rootLayout = relativeLayout;
        this.backButton = imageView;
        this.playButton = imageView2;
        this.startSeekBar = seekBar;
        this.endSeekBar = seekBar2;
        this.durationText = textView;
        this.videoView = videoView2;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);
}
