/*
 * Maps the filter item's icon, container and name views from the inflated tree into the base
 * fields, and keeps one dirty bit for scheduling passes. The public entry takes the component
 * first, while the inner constructors take it last.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FilterItemBindingImpl extends FilterItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // filterIcon goes to slot 1, filterLayout to slot 2 and filterName to slot 3; these become
        // itemIcon, itemLayout and itemLabel, in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterIcon, 1);
        sViewsWithIds.put(R.id.filterLayout, 2);
        sViewsWithIds.put(R.id.filterName, 3);
    }

    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root comes first and the component last here, matching the base constructor; a wrong
        // view type at any of the three slots throws ClassCastException.
        this(root, (ImageView) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[3], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }

    public FilterItemBindingImpl(View root, ImageView itemIcon, LinearLayout itemLayout, TextView itemLabel,
            DataBindingComponent bindingComponent) {
        super(root, itemIcon, itemLayout, itemLabel, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The next executeBindings clears this bit and touches no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
