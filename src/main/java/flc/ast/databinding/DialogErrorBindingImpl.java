/*
 * Looks up the dialog's message text view by its tvMessage id and stores it in messageText. No
 * variables feed any view, so bit 0x1 only marks that a binding pass is due, and executeBindings
 * simply clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogErrorBindingImpl extends DialogErrorBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvMessage is the only mapped id, and it lands in slot 1, the slot that the private
        // constructor casts.
        sViewsWithIds.put(R.id.tvMessage, 1);
    }

    public DialogErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, where index 1 holds the message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public DialogErrorBindingImpl(DataBindingComponent bindingComponent, View root, TextView messageText) {
        super(bindingComponent, root, messageText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Also called from the private constructor, so hasPendingBindings answers true
                // until the first pass.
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
            // Any variable id returns true while nothing is stored.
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
