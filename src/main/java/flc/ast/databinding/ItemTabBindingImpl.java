/*
 * Concrete binding for the tab item: the root is scanned for one bound view, which becomes icon,
 * then the root is tagged and the binding marked dirty. It binds no variables and observes no
 * fields, so executing bindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemTabBindingImpl extends ItemTabBinding {

    public long dirtyFlags;

    public ItemTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for one binding slot, with no include layouts and no view-id
        // table, so slot 0 is the icon passed on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView icon) {
        super(bindingComponent, root, icon);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting bit 0x1 makes hasPendingBindings report true until executeBindings resets
            // the flag to zero.
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to push into views, clearing the flag under the same lock is all a
            // rebind does.
            dirtyFlags = 0;
        }
    }
}
