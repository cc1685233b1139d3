/*
 * Keeps the twelve views of the video rotate/crop screen in final public fields and holds one
 * mutable click listener. The constructor only stores the views handed in, and the listener goes
 * through the abstract setter, which a concrete subclass must implement.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import stark.common.basic.view.CutView;

/**
 * Holds the views of the video rotate/crop screen: the video, the crop frame, the rotate panel and nine buttons sharing one click listener.
 */
public abstract class ActivityVideoRotateCropBinding extends ViewDataBinding {
    public final TextView changeMSize;
    public final TextView changeRotate;
    public final TextView changeSpeed;
    public final CutView cropView;
    public final ImageView ivCancel;
    public final ImageView ivFlip;
    public final ImageView ivRotate;
    public final ImageView ivSave;
    public final LinearLayout rotateContainer;
    public final TabLayout tabLayout;
    public final TextView textOne;
    public final VideoView videoView;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public View.OnClickListener mClickListener;

    /**
     * Parameters are grouped by view type rather than in field order; four ImageViews and four
     * TextViews sit in a row, so a misordered call compiles and binds the wrong buttons or labels.
     */
    public ActivityVideoRotateCropBinding(DataBindingComponent bindingComponent, View view
        , CutView cropView
        , ImageView ivCancel
        , ImageView ivFlip
        , ImageView ivRotate
        , ImageView ivSave
        , LinearLayout rotateContainer
        , TabLayout tabLayout
        , TextView changeMSize
        , TextView changeRotate
        , TextView changeSpeed
        , TextView textOne
        , VideoView videoView
    ) {
        super((Object) bindingComponent, view, 0);
        this.cropView = cropView;
        this.ivCancel = ivCancel;
        this.ivFlip = ivFlip;
        this.ivRotate = ivRotate;
        this.ivSave = ivSave;
        this.rotateContainer = rotateContainer;
        this.tabLayout = tabLayout;
        this.changeMSize = changeMSize;
        this.changeRotate = changeRotate;
        this.changeSpeed = changeSpeed;
        this.textOne = textOne;
        this.videoView = videoView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
