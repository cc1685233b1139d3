/*
 * Binds a preview screen in which four views share one click listener and the displayed photo gets
 * none. setClickListener stores the listener, raises its bit and schedules a rebind.
 * executeBindings then copies and clears the flags under the lock and, if either bit was set,
 * pushes the stored listener to the four views. Because invalidateAll runs at construction, the
 * first pass attaches the listener even if none was set; in that case the views receive null.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binds one click listener to the back and save images and the two texts. Bit 0x1 marks a
 * listener change and bit 0x2 marks a full invalidate.
 */
public class ActivityIdPreviewBindingImpl extends ActivityIdPreviewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivImage is found by id; slots 1 to 4 are filled from binding tags on the other
        // views in the layout.
        sViewsWithIds.put(R.id.ivImage, 5);
    }
    public long mDirtyFlags_0;

    public ActivityIdPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityIdPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (ivImage) is passed as secondImage, which executeBindings never touches.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityIdPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, TextView firstText, TextView secondText) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings treats
                // both bits alike, so the next pass still applies the current listener.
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
        // 1 is the listener's variable id; any other id makes the method return false.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags_0 |= 0x1L;
        }
        // Notifies property 1 before scheduling, so observers of this binding learn of the change
        // at once, while the views update on the next pass.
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

        // The four buttons take the listener; the shown photo (ivImage) does not.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.firstImage.setOnClickListener(clickListener);
                    this.thirdImage.setOnClickListener(clickListener);
                    this.firstText.setOnClickListener(clickListener);
                    this.secondText.setOnClickListener(clickListener);
        }
    }
}
