/*
 * Maps a five-slot layout onto ActivityPicFilterBinding and keeps the usual pending-bind flag. The
 * mapping constructor resolves ivBack, ivSave, imageViewTouch and rvContent by id, hands them over
 * in superclass order, tags the root and calls invalidateAll. executeBindings only clears the
 * flag, because no values are bound to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.rvContent, 4);
    }

    public ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, since the highest mapped index is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imageViewTouch (3) becomes zoomImageView, ivBack (1) becomes backImage, ivSave (2)
        // becomes confirmImage and rvContent (4) becomes filterList.
        this(bindingComponent, root, (ImageViewTouch) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (RecyclerView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips setRootTag and invalidateAll, so a binding built here starts with no pending pass.
     */
    public ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, ImageViewTouch filterTouch,
            ImageView backImage, ImageView confirmImage, RecyclerView filterList) {
        super(bindingComponent, root, filterTouch, backImage, confirmImage, filterList);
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
        // Nothing is observed, so field changes never request a rebind.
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
