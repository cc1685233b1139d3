/*
 * Reads the row and the selected-mark image out of an inflated item view and stores them in the
 * base fields. Only a dirty bit is kept: invalidateAll sets 0x1, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemBgColorBindingImpl extends ItemBgColorBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // llColor fills slot 1 and ivSelected fills slot 2.
        sViewsWithIds.put(R.id.llColor, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
    }

    public ItemBgColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemBgColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the base takes the image before the row; swapping them
        // would make the casts fail.
        this(bindingComponent, root, (ImageView) bindings[2], (StkLinearLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public ItemBgColorBindingImpl(DataBindingComponent bindingComponent, View root, ImageView colorImage,
            StkLinearLayout colorLayout) {
        super(bindingComponent, root, colorImage, colorLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit only signals a pending pass to hasPendingBindings.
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
            // Returns true for any id, with nothing stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields, no field change asks for a rebind.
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
