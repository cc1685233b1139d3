/*
 * Connects the rotate-and-crop layout's views to one shared click listener. The constructor walks
 * the view tree into a 13-slot array, casts each slot into a field, then calls invalidateAll. Bit
 * 0x1 of mDirtyFlags marks a new listener and bit 0x2 marks a full refresh. executeBindings later
 * takes and clears both bits and, if either was set, hands the listener to the nine clickable
 * views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

import stark.common.basic.view.CutView;

public class ActivityVideoRotateCropBindingImpl extends ActivityVideoRotateCropBinding  {

    /**
     * Layout ids that take fixed slots in the binding array: the crop view goes to 10, the tab bar
     * to 11 and the row to 12, which matches the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cutView, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.llRotate, 12);
    }

    public ActivityVideoRotateCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityVideoRotateCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the view types in the tree; a view of another type at any
        // slot makes its cast throw ClassCastException during construction.
        this(bindingComponent, root, (CutView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[12],
                (TabLayout) bindings[11], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (VideoView) bindings[9]);
        setRootTag(root);
        // Sets bit 0x2 so the first pass assigns whatever listener is current when it runs.
        invalidateAll();
    }

    public ActivityVideoRotateCropBindingImpl(DataBindingComponent bindingComponent, View root, CutView cutView,
            ImageView ivCancel, ImageView ivFlip, ImageView ivRotate, ImageView ivSave, LinearLayout linearLayout,
            TabLayout tabLayout, TextView changeMSize, TextView changeRotate, TextView changeSpeed, TextView textOne,
            VideoView videoView) {
        super(bindingComponent, root, cutView, ivCancel, ivFlip, ivRotate, ivSave, linearLayout, tabLayout,
            changeMSize, changeRotate, changeSpeed, textOne, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x2 alone makes executeBindings re-apply
                // every listener, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable taken, as the click listener. Any other id returns false and
        // stores nothing, and a value that is not a View.OnClickListener throws
        // ClassCastException.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the view updates sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 matches either bit. Right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2; after only setClickListener they are 0x1. Both cases apply the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCancel.setOnClickListener(clickListener);
            this.ivFlip.setOnClickListener(clickListener);
            this.ivRotate.setOnClickListener(clickListener);
            this.ivSave.setOnClickListener(clickListener);
            this.changeMSize.setOnClickListener(clickListener);
            this.changeRotate.setOnClickListener(clickListener);
            this.changeSpeed.setOnClickListener(clickListener);
            this.textOne.setOnClickListener(clickListener);
            this.videoView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
