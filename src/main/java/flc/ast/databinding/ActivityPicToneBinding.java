/*
 * Holds direct references to the views of a screen with a zoomable image, two image buttons and
 * three seek bars with three labels, plus the click handler variable. The concrete subclass
 * supplies the views from the inflated layout and implements setClickHandler to store the handler
 * and schedule a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicToneBinding extends ViewDataBinding {
    /**
     * Set by setClickHandler and read by the subclass's executeBindings.
     */
    public View.OnClickListener mClickHandler;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final SeekBar seekBarOne;
    public final SeekBar seekBarThree;
    public final SeekBar seekBarTwo;
    public final ImageViewTouch zoomImageView;

    /**
     * Arguments arrive in layout slot order, not field declaration order, so the subclass must
     * pass them in exactly this position.
     */
    public ActivityPicToneBinding(DataBindingComponent bindingComponent, View view, ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, TextView textView, TextView textView2, TextView textView3) {
        super((Object) bindingComponent, view, 0);
        this.zoomImageView = imageViewTouch;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.seekBarOne = seekBar;
        this.seekBarTwo = seekBar2;
        this.seekBarThree = seekBar3;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);
}
