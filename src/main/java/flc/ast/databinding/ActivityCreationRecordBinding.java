/*
 * Abstract holder for four views of a layout: a container, two images and a list, stored in final
 * fields that callers read directly. The constructor passes 0 to the superclass as the number of
 * observable fields, so no field listeners are registered.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCreationRecordBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView addImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RecyclerView recordList;

    public ActivityCreationRecordBinding(DataBindingComponent component, View view
        , RelativeLayout layout
        , ImageView backImage
        , ImageView addImage
        , RecyclerView recordList
    ) {
        super((Object) component, view, 0);
        this.layout = layout;
        this.backImage = backImage;
        this.addImage = addImage;
        this.recordList = recordList;
    }
}
