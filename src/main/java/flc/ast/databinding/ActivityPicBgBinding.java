/*
 * Keeps the six views of the background screen in final public fields that screen code reads
 * directly; the caller finds the views in the inflated layout and hands them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the background-colour screen: the picture over its coloured frame, the colours and the alpha bar.
 */
public abstract class ActivityPicBgBinding extends ViewDataBinding {
    public final FrameLayout bgContainer;
    public final ImageViewTouch imageTouch;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final StkRecycleView rvColor;
    public final SeekBar seekBar;

    public ActivityPicBgBinding(DataBindingComponent bindingComponent, View view
        , FrameLayout bgContainer
        , ImageViewTouch imageTouch
        , ImageView ivBack
        , ImageView ivSave
        , StkRecycleView rvColor
        , SeekBar seekBar
    ) {
        // Casting to Object selects the superclass constructor that takes an untyped component;
        // the 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
        // callbacks are registered.
        super((Object) bindingComponent, view, 0);
        this.bgContainer = bgContainer;
        this.imageTouch = imageTouch;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.rvColor = rvColor;
        this.seekBar = seekBar;
    }
}
