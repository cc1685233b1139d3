/*
 * Resolves a five-slot layout by id (ivBack, ivSave, subsamplingView, fab) and passes the views to
 * ActivityPicSubPinctBinding. The mapping constructor tags the root with this binding and calls
 * invalidateAll, which marks a pass pending and schedules executeBindings. That pass clears the
 * flag and writes nothing, since there are no variables or observed fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import flc.ast.R;

public class ActivityPicSubPinctBindingImpl extends ActivityPicSubPinctBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.subsamplingView, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    public ActivityPicSubPinctBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the mapped indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPicSubPinctBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fab (slot 4) goes first to match the superclass parameter order, then ivBack (1), ivSave
        // (2) and subsamplingView (3).
        this(bindingComponent, root, (FloatingActionButton) bindings[4], (ImageView) bindings[1],
                (ImageView) bindings[2], (SubsamplingScaleImageView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Direct constructor; without the mapping path's invalidateAll, mDirtyFlags stays 0.
     */
    public ActivityPicSubPinctBindingImpl(DataBindingComponent bindingComponent, View root, FloatingActionButton fab,
            ImageView backImage, ImageView confirmImage, SubsamplingScaleImageView subsamplingView) {
        super(bindingComponent, root, fab, backImage, confirmImage, subsamplingView);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
