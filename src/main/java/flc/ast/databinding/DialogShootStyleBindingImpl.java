/*
 * Pulls the firstText and secondText views out of the inflated tree and stores them in the base
 * fields. Nothing is data-bound, so the only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogShootStyleBindingImpl extends DialogShootStyleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id keeps its own name on the field side: firstText at slot 1 becomes firstText, and
        // secondText at slot 2 becomes secondText.
        sViewsWithIds.put(R.id.firstText, 1);
        sViewsWithIds.put(R.id.secondText, 2);
    }

    public DialogShootStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots fit indices 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogShootStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at either slot that is not a TextView throws ClassCastException here.
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public DialogShootStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstText,
            TextView secondText) {
        super(bindingComponent, root, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit keeps hasPendingBindings true until a pass runs.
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
            // Accepts any id without storing the value.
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
