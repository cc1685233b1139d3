/*
 * Abstract binding holding a FloatingActionButton, two image buttons and a
 * SubsamplingScaleImageView in final fields. They are assigned once in the constructor, in the
 * order fab, backImage, confirmImage, subsamplingView, which ActivityPicSubPinctBindingImpl
 * follows when it passes its mapped views. 0 observable fields are registered with the superclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPicSubPinctBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView confirmImage;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final SubsamplingScaleImageView subsamplingView;

    public ActivityPicSubPinctBinding(DataBindingComponent component, View view
        , FloatingActionButton fab
        , ImageView backImage
        , ImageView confirmImage
        , SubsamplingScaleImageView subsamplingView
    ) {
        super((Object) component, view, 0);
        this.fab = fab;
        this.backImage = backImage;
        this.confirmImage = confirmImage;
        this.subsamplingView = subsamplingView;
    }
}
