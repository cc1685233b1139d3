/*
 * Builds the binding for a layout with no variables: a five-slot array is mapped by view id and
 * cast into the base class fields. The only state is one pending bit, which construction sets
 * through invalidateAll and the next executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityVideoFmtBindingImpl extends ActivityVideoFmtBinding {
    /**
     * Slots 1 to 4 map to ivBack, ivSave, startButton and rvContent, so no slot depends on layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ActivityVideoFmtBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityVideoFmtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // videoView receives slot 3, registered as startButton, and formatList receives slot 4,
        // registered as rvContent.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
                (RecyclerView) bindings[4], (VideoView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityVideoFmtBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, VideoView videoView) {
        super(bindingComponent, root, imageView, imageView2, recyclerView, videoView);
    }

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.startButton, 3);
        sViewsWithIds.put(R.id.rvContent, 4);
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, resetting the flag is the whole pass.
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
            // Any non-zero value marks a pending pass, and 1 is the only value used here.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
