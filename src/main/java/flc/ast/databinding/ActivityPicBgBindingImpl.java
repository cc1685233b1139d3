/*
 * Wires a layout of seven binding slots into ActivityPicBgBinding: a frame, a zoomable image, two
 * image buttons, a list and a seek bar. The private constructor reorders the slots into the
 * superclass's parameter order, tags the root and schedules the first bind. There are no variables
 * or observed fields, so the single dirty flag just marks a pending pass between invalidateAll and
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicBgBindingImpl extends ActivityPicBgBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.flContent, 3);
        sViewsWithIds.put(R.id.imageViewTouch, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.rvContent, 6);
    }

    public ActivityPicBgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, since the highest mapped index is 6 (rvContent).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPicBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order: flContent (3), imageViewTouch (4), ivBack (1), ivSave (2), rvContent
        // (6), seekBar (5).
        this(bindingComponent, root, (FrameLayout) bindings[3], (ImageViewTouch) bindings[4],
                (ImageView) bindings[1], (ImageView) bindings[2], (StkRecycleView) bindings[6],
                (SeekBar) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the views directly; unlike the mapping path, it neither tags the root nor calls
     * invalidateAll.
     */
    public ActivityPicBgBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout layout,
            ImageViewTouch imageTouch, ImageView firstImage, ImageView secondImage, StkRecycleView recycleView,
            SeekBar seekBar) {
        super(bindingComponent, root, layout, imageTouch, firstImage, secondImage, recycleView, seekBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so hasPendingBindings
        // stays true until that pass runs.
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
