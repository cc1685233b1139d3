/*
 * Abstract holder for the ID-photo editor's views. A subclass constructor hands in every view, and
 * this class stores each in a final field. It has no binding logic of its own and passes a zero
 * count of observable fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the ID-photo editor: the photo in its frame, the colour and clothes lists and their tabs.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
    public final PhotoModelView editView;
    public final StkFrameLayout imageContainer;
    public final ImageView ivEditBack;
    public final StkRecycleView rvBgColor;
    public final StkRecycleView rvClothes;
    public final StickerView stickerView;
    public final TextView tvBgTab;
    public final TextView tvClothesTab;
    public final TextView tvEditMm;
    public final TextView tvEditName;
    public final TextView tvEditPx;
    /**
     * The save control is an ImageView despite its tv prefix.
     */
    public final ImageView tvEditSave;
    public final TextView tvEditTip;

    /**
     * The argument order differs from the field list: after the two tabs come tvEditTip, tvEditMm,
     * tvEditSave, tvEditPx and tvEditName. Most of these trailing views are TextViews, so a
     * swapped pair such as tvEditMm and tvEditPx would compile and bind the wrong label.
     */
    public ActivityEditBinding(DataBindingComponent bindingComponent, View view
        , StkFrameLayout imageContainer
        , ImageView ivEditBack
        , PhotoModelView editView
        , StkRecycleView rvBgColor
        , StkRecycleView rvClothes
        , StickerView stickerView
        , TextView tvBgTab
        , TextView tvClothesTab
        , TextView tvEditTip
        , TextView tvEditMm
        , ImageView tvEditSave
        , TextView tvEditPx
        , TextView tvEditName
    ) {
        super((Object) bindingComponent, view, 0);
        this.imageContainer = imageContainer;
        this.ivEditBack = ivEditBack;
        this.editView = editView;
        this.rvBgColor = rvBgColor;
        this.rvClothes = rvClothes;
        this.stickerView = stickerView;
        this.tvBgTab = tvBgTab;
        this.tvClothesTab = tvClothesTab;
        this.tvEditTip = tvEditTip;
        this.tvEditMm = tvEditMm;
        this.tvEditSave = tvEditSave;
        this.tvEditPx = tvEditPx;
        this.tvEditName = tvEditName;
    }
}
