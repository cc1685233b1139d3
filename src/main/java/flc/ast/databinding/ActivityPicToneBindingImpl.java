/*
 * Builds the binding for the seek-bar layout and attaches the click handler variable to both image
 * buttons and all three labels. Construction maps the layout into a ten-slot array, casts each
 * slot into the base fields, tags the root and calls invalidateAll so that the first
 * executeBindings pass runs. setClickHandler and invalidateAll record bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and reapplies the
 * five listeners when either bit is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicToneBindingImpl extends ActivityPicToneBinding {
    /**
     * Slots 6 to 9 come from these view ids. Slots 1 to 5 are the click targets, which mapBindings
     * locates through tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ActivityPicToneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPicToneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seek bars take slots 7, 8 and 9, registered under sbColor, sbContrast and
        // sbLightness, so seekBarOne, seekBarTwo and seekBarThree follow that order.
        this(bindingComponent, root, (ImageViewTouch) bindings[6], (ImageView) bindings[1],
                (ImageView) bindings[2], (SeekBar) bindings[7], (SeekBar) bindings[8], (SeekBar) bindings[9],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPicToneBindingImpl(DataBindingComponent bindingComponent, View root, ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, imageViewTouch, imageView, imageView2, seekBar, seekBar2, seekBar3, textView, textView2, textView3);
    }

    static {
        sViewsWithIds.put(R.id.imageViewTouch, 6);
        sViewsWithIds.put(R.id.sbColor, 7);
        sViewsWithIds.put(R.id.sbContrast, 8);
        sViewsWithIds.put(R.id.sbLightness, 9);
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen in one locked block. A setClickHandler call on another
            // thread therefore either lands in this pass or stays pending for the next one.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // rebind when the click handler changed or all bindings were invalidated
        if ((dirtyFlags & 3) != 0) {
            this.imageOne.setOnClickListener(clickHandler);
            this.imageTwo.setOnClickListener(clickHandler);
            this.labelOne.setOnClickListener(clickHandler);
            this.labelTwo.setOnClickListener(clickHandler);
            this.labelThree.setOnClickListener(clickHandler);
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
            // Assigns rather than ORs, so a pending 1 is replaced by 2. The mask of 3 in
            // executeBindings still catches 2, so no listener update is lost.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setClickHandler((View.OnClickListener) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
