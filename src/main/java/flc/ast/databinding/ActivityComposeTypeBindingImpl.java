/*
 * Connects a layout root to sixteen binding slots and hands the views to
 * ActivityComposeTypeBinding. The static id table says which slot each view id fills. The private
 * constructor casts the slots to view types and passes them to the superclass in its own parameter
 * order, which is not slot order. setVariable stores nothing, so the dirty flag only tracks
 * whether a bind pass is pending: invalidateAll sets it, requestRebind schedules executeBindings,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityComposeTypeBindingImpl extends ActivityComposeTypeBinding  {

    /**
     * Maps each view id to its slot in the Object[] built by mapBindings; slot 0 holds the root,
     * which the constructor casts to LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.llCompose, 5);
        sViewsWithIds.put(R.id.ivImage1, 6);
        sViewsWithIds.put(R.id.ivImage2, 7);
        sViewsWithIds.put(R.id.ivImage3, 8);
        sViewsWithIds.put(R.id.ivImage4, 9);
        sViewsWithIds.put(R.id.ivImage5, 10);
        sViewsWithIds.put(R.id.ivImage6, 11);
        sViewsWithIds.put(R.id.ivImage7, 12);
        sViewsWithIds.put(R.id.ivImage8, 13);
        sViewsWithIds.put(R.id.tvPrintSave, 14);
        sViewsWithIds.put(R.id.tvPrintTip, 15);
    }

    public ActivityComposeTypeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot in sViewsWithIds (15), so every mapped index fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityComposeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared just before this call, and then the root is tagged with
        // this binding, so the binding can later be retrieved from the root view.
        setRootTag(root);
        // Marks a bind pending so the next scheduled pass runs executeBindings.
        invalidateAll();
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

    /**
     * Starts with all bits set before the constructor body runs; the constructor's invalidateAll
     * call replaces this with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
