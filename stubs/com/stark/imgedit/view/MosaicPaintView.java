package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Stand-in for the image-edit SDK's MosaicPaintView (com.stark.imgedit): its paint canvas d_3, the
 * bitmap b that canvas draws on and the overlay bitmap l, which a posted redraw task
 * (app.runnables.RunnableDispatcher kind 1) clears and repaints. No screen of the app shows it.
 */
public class MosaicPaintView extends View {
    public final Canvas d_3 = new Canvas();
    public Bitmap b;
    public Bitmap l;

    public MosaicPaintView(Context context) {
        super(context);
    }
}
