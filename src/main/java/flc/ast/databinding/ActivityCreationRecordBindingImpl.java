/*
 * Builds the binding from a root by mapping five slots, then routes the container, the two images
 * and the list to the superclass. setVariable keeps nothing and onFieldChange never asks for a
 * rebind, so the dirty flag only records whether a bind pass is pending after invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityCreationRecordBindingImpl extends ActivityCreationRecordBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivClear, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvContent, 4);
    }

    public ActivityCreationRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are enough to hold the highest mapped index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityCreationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: container (3) goes first, then ivBack (1),
        // ivClear (2) and rvContent (4).
        this(bindingComponent, root, (RelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (RecyclerView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the views directly and does not set the root tag or call invalidateAll, so a binding
     * made this way reports no pending bindings until invalidateAll is called.
     */
    public ActivityCreationRecordBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView backImage, ImageView addImage, RecyclerView recordList) {
        super(bindingComponent, root, layout, backImage, addImage, recordList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
