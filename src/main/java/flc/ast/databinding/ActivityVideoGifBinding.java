/*
 * Holds direct references to the views of a video screen with two indicator seek bars, play and
 * save buttons, a size label and a video view, plus the click handler variable. The subclass
 * supplies them from the layout and implements setClickHandler to attach the handler to the two
 * buttons and the video view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivityVideoGifBinding extends ViewDataBinding {
    /**
     * Stored by setClickHandler and applied during executeBindings.
     */
    public View.OnClickListener mClickHandler;
    public final IndicatorSeekBar endSeekBar;
    public final ImageView playButton;
    public final ImageView saveButton;
    public final TextView sizeText;
    public final IndicatorSeekBar startSeekBar;
    public final VideoView videoView;

    public ActivityVideoGifBinding(DataBindingComponent bindingComponent, View view, IndicatorSeekBar indicatorSeekBar, IndicatorSeekBar indicatorSeekBar2, ImageView imageView, ImageView imageView2, TextView textView, VideoView videoView2) {
        super((Object) bindingComponent, view, 0);
        this.startSeekBar = indicatorSeekBar;
        this.endSeekBar = indicatorSeekBar2;
        this.playButton = imageView;
        this.saveButton = imageView2;
        this.sizeText = textView;
        this.videoView = videoView2;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);
}
