package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the image-edit SDK's MosaicPaintView (com.stark.imgedit): its paint canvas d_3, the
 * bitmap b that canvas draws on and the overlay bitmap l, which a posted redraw task
 * (app.runnables.RunnableDispatcher kind 1) clears and repaints; b is shown by onDraw.
 */
public class MosaicPaintView extends View {
    public final Canvas d_3 = new Canvas();
    public Bitmap b;
    public Bitmap l;

    public MosaicPaintView(Context context) {
        this(context, null);
    }

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (b != null && !b.isRecycled()) canvas.drawBitmap(b, 0, 0, null);
    }
}
