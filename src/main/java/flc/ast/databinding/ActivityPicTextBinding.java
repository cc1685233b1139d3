/*
 * Holds direct references to the views of a screen with an edit field, a zoomable image, three
 * image buttons, a sticker list and a text sticker view, plus the click handler variable. The
 * concrete subclass fills these fields from the inflated layout and implements setClickHandler,
 * which stores the handler and schedules a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicTextBinding extends ViewDataBinding {
    /**
     * Holds the last handler passed to setClickHandler; the subclass reads it each time bindings
     * execute.
     */
    public View.OnClickListener mClickHandler;
    public final EditText editText;
    public final ImageViewTouch imageZoomView;
    public final ImageView leftImage;
    public final ImageView middleImage;
    public final ImageView rightImage;
    public final StkRecycleView stickerList;
    public final TextStickerView stickerView;

    public ActivityPicTextBinding(DataBindingComponent bindingComponent, View view, EditText editText2, ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, ImageView imageView3, StkRecycleView stkRecycleView, TextStickerView textStickerView) {
        // Registers zero local observable fields, so no field changes are ever tracked for this
        // layout.
        super((Object) bindingComponent, view, 0);
        this.editText = editText2;
        this.imageZoomView = imageViewTouch;
        this.leftImage = imageView;
        this.middleImage = imageView2;
        this.rightImage = imageView3;
        this.stickerList = stkRecycleView;
        this.stickerView = textStickerView;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);
}
