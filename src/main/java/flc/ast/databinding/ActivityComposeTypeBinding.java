/*
 * Abstract holder for the print-sheet views. A subclass constructor passes each view in, and this
 * class stores it in a final field. It has no binding logic of its own; ViewDataBinding gets the
 * root and a zero count of observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the print sheet: the photo, the sheet of eight copies and its buttons.
 */
public abstract class ActivityComposeTypeBinding extends ViewDataBinding {
    public final LinearLayout composeContainer;
    public final RelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivImage;
    /**
     * These are eight separate fields rather than an array, so code that fills the sheet must set
     * each one.
     */
    public final ImageView ivImage1;
    public final ImageView ivImage2;
    public final ImageView ivImage3;
    public final ImageView ivImage4;
    public final ImageView ivImage5;
    public final ImageView ivImage6;
    public final ImageView ivImage7;
    public final ImageView ivImage8;
    /**
     * These three are typed ImageView despite the tv prefix, so treat them as image buttons, not
     * text.
     */
    public final ImageView tvPrintSave;
    public final ImageView tvPrintTip;
    public final ImageView tvSave;

    /**
     * The parameter order is not the field order: composeContainer comes after ivImage8. A
     * subclass must pass the views in exactly this order. Otherwise the ImageView fields silently
     * receive each other's views, or the call fails to compile where the types differ.
     */
    public ActivityComposeTypeBinding(DataBindingComponent bindingComponent, View view
        , RelativeLayout container
        , ImageView ivBack
        , ImageView ivImage
        , ImageView ivImage1
        , ImageView ivImage2
        , ImageView ivImage3
        , ImageView ivImage4
        , ImageView ivImage5
        , ImageView ivImage6
        , ImageView ivImage7
        , ImageView ivImage8
        , LinearLayout composeContainer
        , ImageView tvPrintSave
        , ImageView tvPrintTip
        , ImageView tvSave
    ) {
        super((Object) bindingComponent, view, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.ivImage7 = ivImage7;
        this.ivImage8 = ivImage8;
        this.composeContainer = composeContainer;
        this.tvPrintSave = tvPrintSave;
        this.tvPrintTip = tvPrintTip;
        this.tvSave = tvSave;
    }
}
