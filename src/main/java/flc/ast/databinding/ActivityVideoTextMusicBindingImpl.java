/*
 * Gives one click listener to the image buttons and the video view of a layout that also holds a
 * text sticker, a tab bar, a text input and two lists. Construction fills a 13-slot view array,
 * casts each slot into the base fields and marks bit 0x2 as dirty. setClickListener sets bit 0x1.
 * executeBindings takes and clears the bits and, when either is set, assigns the listener to the
 * six clickable views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoTextMusicBindingImpl extends ActivityVideoTextMusicBinding  {

    /**
     * Ids placed at slots 7 to 12. The private constructor reads the sticker from 7, the tab bar
     * from 8, the row from 9, the text input from 10 and the two lists from 11 and 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSticker, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.llText, 9);
        sViewsWithIds.put(R.id.etText, 10);
        sViewsWithIds.put(R.id.rvContent, 11);
        sViewsWithIds.put(R.id.rvMusic, 12);
    }

    public ActivityVideoTextMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityVideoTextMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the text input comes
        // first from slot 10, then the clickable views from slots 1 to 6.
        this(bindingComponent, root, (EditText) bindings[10], (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (LinearLayout) bindings[9], (StkRecycleView) bindings[11], (RecyclerView) bindings[12],
                (TabLayout) bindings[8], (TextStickerView) bindings[7], (VideoView) bindings[6]);
        setRootTag(root);
        // Marks bit 0x2 so the first pass runs even if no listener is ever set.
        invalidateAll();
    }

    public ActivityVideoTextMusicBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView ivCancel, ImageView ivLyric, ImageView ivMusic, ImageView ivSave, ImageView ivText,
            LinearLayout linearLayout, StkRecycleView stkRecycleView, RecyclerView recyclerView, TabLayout tabLayout,
            TextStickerView textStickerView, VideoView videoView) {
        super(bindingComponent, root, editText, ivCancel, ivLyric, ivMusic, ivSave, ivText, linearLayout,
            stkRecycleView, recyclerView, tabLayout, textStickerView, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 already makes the next pass redo all six
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 carries the click listener and is the only id accepted; any other id gives
        // false and changes nothing.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is scheduled; the views keep the old
        // listener until executeBindings runs.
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
        synchronized(this) {
            // Reading and zeroing together under the lock means a listener set mid-pass raises a
            // new bit instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Either bit triggers the update. Flags of 0x3, from invalidateAll followed by
        // setClickListener, give 0x3 & 0x3 = 3, and one pass applies the latest listener once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCancel.setOnClickListener(clickListener);
            this.ivLyric.setOnClickListener(clickListener);
            this.ivMusic.setOnClickListener(clickListener);
            this.ivSave.setOnClickListener(clickListener);
            this.ivText.setOnClickListener(clickListener);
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
