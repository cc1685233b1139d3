/*
 * Runs a RunnableDispatcher built with a MosaicPaintView and 1, with native graphics so the bitmap
 * pixels are real. It checks that field b's old pixels are cleared and that field l, when set, is
 * drawn over them.
 */
package app.runnables;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.stark.imgedit.view.MosaicPaintView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunnableDispatcherTest {
    @Test
    public void mosaicRedrawClearsOldPixelsBeforeTheOverlay() {
        MosaicPaintView view = new MosaicPaintView(RuntimeEnvironment.getApplication());
        view.b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        view.b.eraseColor(Color.RED);
        // With l unset, running it turns b transparent, so the red fill is gone.
        new RunnableDispatcher(view, 1).run();
        assertEquals(Color.TRANSPARENT, view.b.getPixel(2, 2));

        view.b.eraseColor(Color.RED);
        view.l = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        view.l.eraseColor(Color.BLUE);
        // With a 2 x 2 blue l, pixel (1, 1) becomes blue while (3, 3) outside it is transparent.
        // The red is therefore cleared before l is drawn at the origin.
        new RunnableDispatcher(view, 1).run();
        assertEquals(Color.BLUE, view.b.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, view.b.getPixel(3, 3));
    }
}
