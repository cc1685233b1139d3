/*
 * Keeps the five views of the ID-photo home tab in final public fields, assigned once by the
 * constructor from views the caller has already located.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the ID-photo home tab: the records icon, the all-sizes row, the size tabs and list.
 */
public abstract class FragmentIdPhotoBinding extends ViewDataBinding {
    public final RecyclerView headFc;
    public final TabLayout indicator;
    public final RelativeLayout menuVip;
    public final ImageView selPic;
    public final StkLinearLayout selSize;

    /**
     * Parameter order differs from field order: menuVip comes first and headFc, the list, fourth,
     * so callers must follow this signature rather than the field list.
     */
    public FragmentIdPhotoBinding(DataBindingComponent bindingComponent, View view
        , RelativeLayout menuVip
        , ImageView selPic
        , StkLinearLayout selSize
        , RecyclerView headFc
        , TabLayout indicator
    ) {
        super((Object) bindingComponent, view, 0);
        this.menuVip = menuVip;
        this.selPic = selPic;
        this.selSize = selSize;
        this.headFc = headFc;
        this.indicator = indicator;
    }
}
