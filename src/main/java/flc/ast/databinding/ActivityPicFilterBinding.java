/*
 * Abstract binding that holds a zoomable image, two image buttons and a RecyclerView in final
 * fields, assigned once in the constructor. The constructor parameter filterTouch is stored as
 * zoomImageView, so callers use the field name rather than the parameter name. 0 is passed as the
 * count of observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicFilterBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView confirmImage;
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final ImageViewTouch zoomImageView;

    public ActivityPicFilterBinding(DataBindingComponent component, View view
        , ImageViewTouch filterTouch
        , ImageView backImage
        , ImageView confirmImage
        , RecyclerView filterList
    ) {
        super((Object) component, view, 0);
        this.zoomImageView = filterTouch;
        this.backImage = backImage;
        this.confirmImage = confirmImage;
        this.filterList = filterList;
    }
}
