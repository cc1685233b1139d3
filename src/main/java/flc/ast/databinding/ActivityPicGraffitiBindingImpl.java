/*
 * Maps a ten-slot layout onto ActivityPicGraffitiBinding: a DrawingView, a frame, five image
 * views, a list and a seek bar. The private constructor is the only place that turns slot numbers
 * into the superclass's positional parameters, so the id table and that cast list must change
 * together. The binding stores no variables, and its dirty flag only reports whether
 * executeBindings is still due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vilyever.drawingview.DrawingView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicGraffitiBindingImpl extends ActivityPicGraffitiBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.flContent, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.drawingView, 5);
        sViewsWithIds.put(R.id.mPenBtn, 6);
        sViewsWithIds.put(R.id.mEraseBtn, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.rvContent, 9);
    }

    public ActivityPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the highest mapped index, 9 (rvContent).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional mapping: firstImage=ivBack, secondImage=mEraseBtn, thirdImage=ivImage,
        // fourthImage=mPenBtn, fifthImage=ivSave, recycleView=rvContent, seekBar=seekBar.
        this(bindingComponent, root, (DrawingView) bindings[5], (FrameLayout) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[4],
                (ImageView) bindings[6], (ImageView) bindings[2], (StkRecycleView) bindings[9],
                (SeekBar) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Does not tag the root or call invalidateAll; only the mapping constructor does.
     */
    public ActivityPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            FrameLayout frameLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            ImageView fourthImage, ImageView fifthImage, StkRecycleView recycleView, SeekBar seekBar) {
        super(bindingComponent, root, drawingView, frameLayout, firstImage, secondImage, thirdImage, fourthImage,
                fifthImage, recycleView, seekBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until that runs, hasPendingBindings returns true.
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
        // Any id is reported as set and the value is dropped.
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
