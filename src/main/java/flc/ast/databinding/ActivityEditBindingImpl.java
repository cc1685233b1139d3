/*
 * Maps the edit screen's fourteen binding slots to views and passes thirteen of them to
 * ActivityEditBinding, whose parameters are named by position rather than by id. The private
 * constructor's cast list is the only place that ties each id to a parameter, so any changed id or
 * slot must be mirrored there. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;

import flc.ast.R;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityEditBindingImpl extends ActivityEditBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEditBack, 1);
        sViewsWithIds.put(R.id.tvEditSave, 2);
        sViewsWithIds.put(R.id.tvEditName, 3);
        sViewsWithIds.put(R.id.tvEditPx, 4);
        sViewsWithIds.put(R.id.tvEditMm, 5);
        sViewsWithIds.put(R.id.tvEditTip, 6);
        sViewsWithIds.put(R.id.flEdit, 7);
        sViewsWithIds.put(R.id.photoModelView, 8);
        sViewsWithIds.put(R.id.stickerView, 9);
        sViewsWithIds.put(R.id.rvBgColor, 10);
        sViewsWithIds.put(R.id.rvClothes, 11);
        sViewsWithIds.put(R.id.tvBgTab, 12);
        sViewsWithIds.put(R.id.tvClothesTab, 13);
    }

    public ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indices 0 through 13; the highest mapped index is tvClothesTab at
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter-to-id mapping: frameLayout=flEdit, firstImage=ivEditBack,
        // photoModelView=photoModelView, firstList=rvBgColor, secondList=rvClothes,
        // stickerView=stickerView, firstText=tvBgTab, secondText=tvClothesTab,
        // thirdText=tvEditTip, fourthText=tvEditMm, secondImage=tvEditSave, fifthText=tvEditPx,
        // sixthText=tvEditName.
        this(bindingComponent, root, (StkFrameLayout) bindings[7], (ImageView) bindings[1],
                (PhotoModelView) bindings[8], (StkRecycleView) bindings[10], (StkRecycleView) bindings[11],
                (StickerView) bindings[9], (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called by the mapping constructor; used on its own, it leaves mDirtyFlags at 0 and the root
     * untagged.
     */
    public ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, StkFrameLayout frameLayout,
            ImageView firstImage, PhotoModelView photoModelView, StkRecycleView firstList, StkRecycleView secondList,
            StickerView stickerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
            ImageView secondImage, TextView fifthText, TextView sixthText) {
        super(bindingComponent, root, frameLayout, firstImage, photoModelView, firstList, secondList, stickerView,
                firstText, secondText, thirdText, fourthText, secondImage, fifthText, sixthText);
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
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings()  {
        synchronized(this) {
            // Only the flag is cleared; no view properties are written.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
