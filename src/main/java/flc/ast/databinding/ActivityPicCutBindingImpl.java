/*
 * Binds one shared click listener to the confirm, back, rotate and flip buttons of
 * ActivityPicCutBinding. setClickListener records the listener and raises bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears both bits under the lock and, if
 * either was set, assigns the stored listener to the four buttons. The crop view and the zoomable
 * image are found by id, and the buttons come from binding tags in the layout.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicCutBindingImpl extends ActivityPicCutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewTouch, 5);
        sViewsWithIds.put(R.id.cropView, 6);
    }
    /**
     * Bit 0x1 means the listener changed; bit 0x2 means a full invalidate, which is set at
     * construction.
     */
    public long mDirtyFlags_0;

    public ActivityPicCutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPicCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the buttons: confirmBtn (4), backBtn (2), rotateBtn (3), flipBtn (1).
        this(bindingComponent, root, (CropImageView) bindings[6], (ImageViewTouch) bindings[5],
                (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPicCutBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropView,
            ImageViewTouch imageTouch, ImageView confirmBtn, ImageView backBtn, ImageView rotateBtn,
            ImageView flipBtn) {
        super(bindingComponent, root, cropView, imageTouch, confirmBtn, backBtn, rotateBtn, flipBtn);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any pending 0x1; both bits lead to the same update, so
                // the stored listener is still applied.
                mDirtyFlags_0 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags_0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click listener; any other id is rejected with false.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The listener is stored before the flag is raised, so any pass triggered by this call
        // reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags_0 |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags_0;
            mDirtyFlags_0 = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // A null listener is passed through unchanged, which removes the click listener from all
        // four buttons.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.confirmBtn.setOnClickListener(clickListener);
                    this.backBtn.setOnClickListener(clickListener);
                    this.rotateBtn.setOnClickListener(clickListener);
                    this.flipBtn.setOnClickListener(clickListener);
        }
    }
}
