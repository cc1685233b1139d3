/*
 * Fetches the fragment layout's picture view, size row, container, tab bar and list from the
 * inflated tree and hands them to the base constructor. Nothing is data-bound: invalidateAll sets
 * bit 0x1, and executeBindings clears it without touching a view.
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

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentIdPhotoBindingImpl extends FragmentIdPhotoBinding  {

    /**
     * Slot assignment: selPic 1, selSize 2, container 3, tabLayout 4, rvContent 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selPic, 1);
        sViewsWithIds.put(R.id.selSize, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.rvContent, 5);
    }

    public FragmentIdPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentIdPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the container from slot 3
        // comes first, then the picture from 1, the size row from 2, the list from 5 and the tab
        // bar from 4. A view of the wrong type at any slot throws ClassCastException.
        this(bindingComponent, root, (RelativeLayout) bindings[3], (ImageView) bindings[1],
                (StkLinearLayout) bindings[2], (RecyclerView) bindings[5], (TabLayout) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentIdPhotoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView imageView, StkLinearLayout stkLinearLayout, RecyclerView recyclerView, TabLayout tabLayout) {
        super(bindingComponent, root, relativeLayout, imageView, stkLinearLayout, recyclerView, tabLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Keeps hasPendingBindings true until the pass after construction runs.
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
            // Every id is accepted and then dropped.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never requests a rebind.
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
