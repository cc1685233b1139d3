/*
 * Abstract binding for a layout with a crop view, a zoomable image and four image buttons, plus a
 * click-listener field that subclasses fill through setClickListener. The views are final and set
 * once by the constructor. mClickListener is public and mutable, and ActivityPicCutBindingImpl
 * reads it when binding so that all four buttons share one listener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicCutBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ImageView confirmBtn;
    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final ImageView flipBtn;
    @NonNull
    public final ImageViewTouch imageTouch;
    @NonNull
    public final ImageView rotateBtn;
    public View.OnClickListener mClickListener;

    public ActivityPicCutBinding(DataBindingComponent component, View view
        , CropImageView cropView
        , ImageViewTouch imageTouch
        , ImageView confirmBtn
        , ImageView backBtn
        , ImageView rotateBtn
        , ImageView flipBtn
    ) {
        // Passes 0 observable fields, so no field-change callbacks are registered.
        super((Object) component, view, 0);
        this.cropView = cropView;
        this.imageTouch = imageTouch;
        this.confirmBtn = confirmBtn;
        this.backBtn = backBtn;
        this.rotateBtn = rotateBtn;
        this.flipBtn = flipBtn;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
