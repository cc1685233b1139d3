/*
 * Builds the binding for a video layout and keeps five click listeners equal to the click handler
 * variable: those on the back and save buttons, both labels and the video view. Construction maps
 * a seven-slot array, casts the slots into the base fields, tags the root and invalidates.
 * setClickHandler and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings clears them under the lock before reapplying the listeners.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityVideoInvertedBindingImpl extends ActivityVideoInvertedBinding {
    /**
     * Only container has an id entry, in slot 6. Slots 1 to 5 are all click targets, which
     * mapBindings locates through tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ActivityVideoInvertedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityVideoInvertedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the back button, slots 2 and 3 topText and bottomText, slot 4 the save
        // button and slot 5 the video view.
        this(bindingComponent, root, (RelativeLayout) bindings[6], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4],
                (VideoView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityVideoInvertedBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, VideoView videoView) {
        super(bindingComponent, root, relativeLayout, imageView, textView, textView2, imageView2, videoView);
    }

    static {
        sViewsWithIds.put(R.id.container, 6);
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 1 matches the id setVariable accepts, so a listener on this binding hears
        // about the new handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits together under the lock keeps a concurrent
            // setClickHandler from being lost between the read and the reset.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // rebind when the click handler changed or all bindings were invalidated
        if ((dirtyFlags & 3) != 0) {
            this.backButton.setOnClickListener(clickHandler);
            this.topText.setOnClickListener(clickHandler);
            this.bottomText.setOnClickListener(clickHandler);
            this.saveButton.setOnClickListener(clickHandler);
            this.videoView.setOnClickListener(clickHandler);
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
            // Overwrites any pending 1 with 2. Both values pass the mask of 3 in executeBindings,
            // so the listeners are still applied.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // A value that is not a View.OnClickListener throws ClassCastException here; null is
        // accepted and clears all five listeners on the next bind.
        setClickHandler((View.OnClickListener) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
