/*
 * Keeps the six views of the media picker in final public fields, set once by the constructor from
 * views already found in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the media picker: the grid of media and the strip of the chosen ones.
 */
public abstract class ActivityPicVideoSelBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivSubmit;
    public final RecyclerView rvBottom;
    public final RecyclerView rvContent;
    public final TextView tvCount;
    public final TextView tvTitle;

    /**
     * rvBottom comes before rvContent and tvCount before tvTitle; each pair shares a type, so a
     * swapped call compiles and silently crosses the lists or the labels.
     */
    public ActivityPicVideoSelBinding(DataBindingComponent bindingComponent, View view
        , ImageView ivBack
        , ImageView ivSubmit
        , RecyclerView rvBottom
        , RecyclerView rvContent
        , TextView tvCount
        , TextView tvTitle
    ) {
        super((Object) bindingComponent, view, 0);
        this.ivBack = ivBack;
        this.ivSubmit = ivSubmit;
        this.rvBottom = rvBottom;
        this.rvContent = rvContent;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }
}
