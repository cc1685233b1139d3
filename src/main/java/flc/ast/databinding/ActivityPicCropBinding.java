/*
 * Keeps the five views of the crop screen in final public fields, filled once by the constructor
 * from views the caller has already located in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Holds the views of the crop screen: the picture, the crop frame over it and the ratio list.
 */
public abstract class ActivityPicCropBinding extends ViewDataBinding {
    public final CropImageView cropView;
    public final ImageViewTouch imageTouch;
    public final ImageView ivBack;
    public final ImageView ivConfirm;
    public final RecyclerView rvRatio;

    /**
     * Parameters must come in this order; ivBack and ivConfirm share a type, so swapping them
     * would still compile but wire the wrong buttons.
     */
    public ActivityPicCropBinding(DataBindingComponent bindingComponent, View view
        , CropImageView cropView
        , ImageViewTouch imageTouch
        , ImageView ivBack
        , ImageView ivConfirm
        , RecyclerView rvRatio
    ) {
        super((Object) bindingComponent, view, 0);
        this.cropView = cropView;
        this.imageTouch = imageTouch;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.rvRatio = rvRatio;
    }
}
