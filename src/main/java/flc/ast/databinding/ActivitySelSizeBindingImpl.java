/*
 * Builds the binding for a layout with no variables, filling the base class fields from a
 * five-slot array mapped entirely by view id. Construction ends with invalidateAll, and the first
 * executeBindings pass clears the flag it set without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public class ActivitySelSizeBindingImpl extends ActivitySelSizeBinding {
    /**
     * Slots 1 to 4 come from ivBack, tabLayout, rvContent and containerSel in that order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ActivitySelSizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySelSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout receives slot 4, the containerSel view, and rvIdPhoto receives slot 3, the
        // rvContent view.
        this(bindingComponent, root, (RelativeLayout) bindings[4], (ImageView) bindings[1],
                (RecyclerView) bindings[3], (TabLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySelSizeBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout, ImageView imageView, RecyclerView recyclerView, TabLayout tabLayout) {
        super(bindingComponent, root, relativeLayout, imageView, recyclerView, tabLayout);
    }

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.rvContent, 3);
        sViewsWithIds.put(R.id.containerSel, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable can change. Any non-zero value keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
