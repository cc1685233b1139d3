/*
 * Builds the video speed binding from its layout: a static id table places four views in slots of
 * the array that mapBindings gathers, and the private constructor hands those slots to the parent.
 * A single dirty flag is the only state. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set; all three lock on
 * this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.startButton, 3);
        sViewsWithIds.put(R.id.rvContent, 4);
    }

    public ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4, of which the id table fills 1 to 4; the null argument
        // means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes from R.id.startButton and is cast to VideoView, and slot 4 goes to the
        // RecyclerView, so the layout's views under those ids must have these types.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[4], (VideoView) bindings[3]);
        setRootTag(root);
        invalidateAll();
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind means a rebind scheduled now sees pending work
            // until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
