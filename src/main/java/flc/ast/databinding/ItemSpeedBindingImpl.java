/*
 * Builds the binding for an item with one text view: mapBindings fills two slots, and slot 1
 * becomes speedText. No values are bound, so executeBindings only clears the dirty bit that
 * invalidateAll set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemSpeedBindingImpl extends ItemSpeedBinding  {

    public ItemSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is given, so slot 1 depends on the tag lookup in mapBindings alone; an empty
        // slot leaves speedText null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1]);
        setRootTag(root);
        // Marks bit 0x1 so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    public ItemSpeedBindingImpl(DataBindingComponent bindingComponent, View root, TextView speedText) {
        super(bindingComponent, root, speedText);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
