/*
 * Takes the item's ivClothes view from the inflated tree into clothesImage. It schedules one
 * binding pass, which only clears the dirty bit because no values are bound to views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemClothesBindingImpl extends ItemClothesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivClothes is the one mapped id, at slot 1.
        sViewsWithIds.put(R.id.ivClothes, 1);
    }

    public ItemClothesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, where index 1 holding the image is the only one the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemClothesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at slot 1 that is not a RoundImageView throws ClassCastException.
        this(bindingComponent, root, (RoundImageView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public ItemClothesBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView clothesImage) {
        super(bindingComponent, root, clothesImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings answers true from here until executeBindings runs.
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
            // Any id is accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag completes the pass.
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
