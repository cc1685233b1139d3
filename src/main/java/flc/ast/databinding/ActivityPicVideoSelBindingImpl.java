/*
 * Builds the binding for a selection layout that has no variables or expressions, so its only job
 * is wiring views into the base class fields. Construction maps the layout into a seven-slot
 * array, tags the root and invalidates. executeBindings then just clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityPicVideoSelBindingImpl extends ActivityPicVideoSelBinding {
    /**
     * Each of the six listed ids has its own slot from 1 to 6, so every view passed to the base
     * class is found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ActivityPicVideoSelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPicVideoSelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: slot 1 (ivBack), 5 (ivSubmit), 6 (rvBottom), 3
        // (rvContent), 4 (tvCount), then 2 (tvTitle).
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[5],
                (RecyclerView) bindings[6], (RecyclerView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPicVideoSelBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        super(bindingComponent, root, imageView, imageView2, recyclerView, recyclerView2, textView, textView2);
    }

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvContent, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.ivSubmit, 5);
        sViewsWithIds.put(R.id.rvBottom, 6);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply. Clearing the flag is what makes hasPendingBindings return
        // false after the first pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value, since the layout has no variables to set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
