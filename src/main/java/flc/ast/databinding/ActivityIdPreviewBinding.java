/*
 * Abstract holder for the ID-photo preview's views, passed in by a subclass constructor. The
 * subclass also implements setClickListener for the one listener the buttons share.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ID-photo preview: back, save, the shown photo, retake and edit; one click listener for the buttons.
 */
public abstract class ActivityIdPreviewBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final TextView firstText;
    public final ImageView ivImage;
    public final TextView secondText;
    public final ImageView thirdImage;
    /**
     * It starts null and is not final, so a later listener can replace it.
     */
    public View.OnClickListener mClickListener;

    /**
     * The arguments come in a different order from the fields: the three images first, then the
     * two texts.
     */
    public ActivityIdPreviewBinding(DataBindingComponent bindingComponent, View view
        , ImageView firstImage
        , ImageView ivImage
        , ImageView thirdImage
        , TextView firstText
        , TextView secondText
    ) {
        super((Object) bindingComponent, view, 0);
        this.firstImage = firstImage;
        this.ivImage = ivImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
