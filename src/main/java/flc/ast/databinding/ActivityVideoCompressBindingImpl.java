/*
 * Builds the binding for the video compression layout and keeps four click listeners equal to the
 * click handler variable: those on the back and play buttons, the duration label and the video
 * view. Construction maps the layout into an eight-slot array, tags the root and invalidates.
 * setClickHandler or invalidateAll mark mDirtyFlags and request a rebind, and executeBindings
 * clears the flags under the lock before reapplying the listeners.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding {
    /**
     * Slots 5, 6 and 7 come from container, sbFrameRate and sbBitrate. Slots 1 to 4 are the click
     * targets, which mapBindings locates through tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // startSeekBar receives slot 7, registered as sbBitrate, and endSeekBar receives slot 6,
        // registered as sbFrameRate.
        this(bindingComponent, root, (RelativeLayout) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[2], (SeekBar) bindings[7], (SeekBar) bindings[6], (TextView) bindings[3],
                (VideoView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, SeekBar seekBar, SeekBar seekBar2, TextView textView, VideoView videoView) {
        super(bindingComponent, root, relativeLayout, imageView, imageView2, seekBar, seekBar2, textView, videoView);
    }

    static {
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.sbFrameRate, 6);
        sViewsWithIds.put(R.id.sbBitrate, 7);
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding learn
        // that the handler changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // rebind when the click handler changed or all bindings were invalidated
        if ((dirtyFlags & 3) != 0) {
            this.backButton.setOnClickListener(clickHandler);
            this.playButton.setOnClickListener(clickHandler);
            this.durationText.setOnClickListener(clickHandler);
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
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if id 1 is given anything other than a
        // View.OnClickListener. A null handler passes and removes all four listeners on the next
        // bind.
        setClickHandler((View.OnClickListener) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
