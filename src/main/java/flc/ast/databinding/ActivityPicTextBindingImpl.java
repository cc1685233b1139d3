/*
 * Builds the binding for the text-sticker layout and keeps the click listeners of the three image
 * buttons equal to the click handler variable. Construction maps the layout into an eight-slot
 * array, casts each slot into the base fields, tags the root and invalidates everything so the
 * first pass runs. setClickHandler and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and reapplies the listeners
 * when either bit is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicTextBindingImpl extends ActivityPicTextBinding {
    /**
     * Maps layout view ids to slots in the bindings array. Slots not listed here (1 to 3, the
     * click targets) are located by mapBindings through tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit value 1 marks a changed click handler and value 2 a full invalidation; any non-zero
     * value means a rebind is pending.
     */
    public long mDirtyFlags;

    public ActivityPicTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPicTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become the left, middle and right images; slots 4 to 7 become the zoom
        // view, sticker view, edit text and list.
        this(bindingComponent, root, (EditText) bindings[6], (ImageViewTouch) bindings[4],
                (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (StkRecycleView) bindings[7], (TextStickerView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPicTextBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText, ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, ImageView imageView3, StkRecycleView stkRecycleView, TextStickerView textStickerView) {
        super(bindingComponent, root, editText, imageViewTouch, imageView, imageView2, imageView3, stkRecycleView, textStickerView);
    }

    static {
        sViewsWithIds.put(R.id.imageViewTouch, 4);
        sViewsWithIds.put(R.id.txtSticker, 5);
        sViewsWithIds.put(R.id.etText, 6);
        sViewsWithIds.put(R.id.rvContent, 7);
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Example: after construction the flags hold 2; this call makes them 3, and the next
            // executeBindings sees 3 & 3 != 0 and sets all three listeners.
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
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // rebind when the click handler changed or all bindings were invalidated
        if ((dirtyFlags & 3) != 0) {
            this.leftImage.setOnClickListener(clickHandler);
            this.middleImage.setOnClickListener(clickHandler);
            this.rightImage.setOnClickListener(clickHandler);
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
        setClickHandler((View.OnClickListener) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
