/*
 * Maps a six-slot layout onto ActivityPicCropBinding, pairing a crop view with a zoomable image,
 * two image buttons and a RecyclerView. Building from the root view tags the root and runs
 * invalidateAll. The rest is dirty-flag bookkeeping with nothing to write to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicCropBindingImpl extends ActivityPicCropBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.cropView, 4);
        sViewsWithIds.put(R.id.rvContent, 5);
    }

    public ActivityPicCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the mapped indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPicCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cropView (4) comes first and imageViewTouch (3) second, followed by ivBack (1), ivSave
        // (2) and rvContent (5).
        this(bindingComponent, root, (CropImageView) bindings[4], (ImageViewTouch) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Direct-view constructor; it skips setRootTag and invalidateAll, so mDirtyFlags stays 0.
     */
    public ActivityPicCropBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropView,
            ImageViewTouch imageTouch, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView) {
        super(bindingComponent, root, cropView, imageTouch, firstImage, secondImage, recyclerView);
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
        // Every id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings()  {
        // Clearing the flag is all a pass does; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
