/*
 * Keeps the nine views of the graffiti screen in final public fields, assigned once by the
 * constructor from views the caller has already found in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the graffiti screen: the picture under the drawing view, pen, eraser, colours and size.
 */
public abstract class ActivityPicGraffitiBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final StkRecycleView colorList;
    public final ImageView confirmImage;
    public final DrawingView drawingView;
    public final FrameLayout graffitiView;
    public final ImageView mEraseBtn;
    public final ImageView mPenBtn;
    public final ImageView picImage;
    public final SeekBar sizeSeekBar;

    /**
     * Parameter order differs from field order, with drawingView first and sizeSeekBar last; five
     * ImageView parameters sit among them, so a caller passing views in field order would still
     * compile but bind the back, erase, picture, pen and confirm fields to the wrong views.
     */
    public ActivityPicGraffitiBinding(DataBindingComponent bindingComponent, View view
        , DrawingView drawingView
        , FrameLayout graffitiView
        , ImageView backImage
        , ImageView mEraseBtn
        , ImageView picImage
        , ImageView mPenBtn
        , ImageView confirmImage
        , StkRecycleView colorList
        , SeekBar sizeSeekBar
    ) {
        super((Object) bindingComponent, view, 0);
        this.drawingView = drawingView;
        this.graffitiView = graffitiView;
        this.backImage = backImage;
        this.mEraseBtn = mEraseBtn;
        this.picImage = picImage;
        this.mPenBtn = mPenBtn;
        this.confirmImage = confirmImage;
        this.colorList = colorList;
        this.sizeSeekBar = sizeSeekBar;
    }
}
