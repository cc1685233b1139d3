/*
 * Builds the binding for a layout with one list: mapBindings fills a 2-slot array, and slot 1 is
 * cast to RecyclerView for selectionList. Bit 0x1 marks a pass as due; executeBindings clears it
 * and changes no view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class DialogSelEditBindingImpl extends DialogSelEditBinding  {

    public DialogSelEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so slot 1 is filled only by the tag lookup in mapBindings; if
        // that finds no view, selectionList is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogSelEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public DialogSelEditBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView selectionList) {
        super(bindingComponent, root, selectionList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Once executeBindings clears the bit, it returns only through another
                // invalidateAll.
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
            // Returns true for every id; no value is kept.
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
