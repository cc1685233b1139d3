/*
 * Tests CallbackDispatcher, which the tests build in several ways: from a float array as a 3 x 3
 * matrix, from a context and an index to read vivo identifiers from a content provider, and from
 * an ad loader or wrapper plus a number to forward ad callbacks. For the ad cases, each test
 * attaches a Sink as the callback and drives the dispatcher's callback methods in a set order. It
 * then reads what the Sink recorded, both through its codes() string and through the keyed values
 * of each message.
 */
package app.dispatch2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Matrix;
import android.net.Uri;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.Arrays;
import java.util.List;

import app.callback.AdErrorInfo;
import app.callback.ExpressAdWrapper;
import app.callback.FullScreenInterstitialLoader;
import app.callback.GdtForwardingTest.Sink;
import app.callback.InterstitialAdLoader;
import app.callback.InterstitialAdWrapper;
import app.callback.NativeAdItem;
import app.callback.NativeAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    @Test
    public void invertMatrixUndoesScaleAndTranslation() {
        // These are row-major values that scale x by 2 and y by 4, then translate by (10, -8). The
        // inverse scales by 0.5 and 0.25 and translates by -10 * 0.5 = -5 and 8 * 0.25 = 2, which
        // gives the expected array.
        float[] values = {2, 0, 10, 0, 4, -8, 0, 0, 1};
        float[] inverse = new CallbackDispatcher(values).invertMatrix().getMatrixValues();
        assertArrayEquals(new float[]{0.5f, 0, -5, 0, 0.25f, 2, 0, 0, 1}, inverse, 1e-6f);
        // Android's own Matrix.invert gives a second reference, so the dispatcher must agree with
        // the platform as well as with the hand-worked numbers.
        Matrix m = new Matrix();
        m.setValues(values);
        Matrix inv = new Matrix();
        assertTrue(m.invert(inv));
        float[] expected = new float[9];
        inv.getValues(expected);
        assertArrayEquals(expected, inverse, 1e-6f);
        // The copy handed out is the caller's own; the matrix keeps its values.
        CallbackDispatcher matrix = new CallbackDispatcher(values);
        matrix.getMatrixValues()[0] = 99;
        assertEquals(2f, matrix.getMatrixValues()[0], 0);
        // Fewer than nine values leave the rest zero.
        assertArrayEquals(new float[]{3, 0, 0, 0, 0, 0, 0, 0, 0}, new CallbackDispatcher(new float[]{3}).getMatrixValues(), 0);
    }

    /** The vivo id provider of the device, answering each identifier path with a value row. */
    public static class VivoIdProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The last path segment chooses the answer. UDID throws, any segment starting with
            // AAID yields an empty cursor, and every other segment yields one row. A reader that
            // took column 0 instead of the value column would get x rather than the expected text.
            String id = uri.getLastPathSegment();
            if (id.equals("UDID")) throw new IllegalStateException("not allowed");
            MatrixCursor cursor = new MatrixCursor(new String[]{"other", "value"});
            if (!id.startsWith("AAID")) cursor.addRow(new Object[]{"x", id + "-value"});
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void vivoIdentifierReadsTheValueColumnOfItsPath() {
        // Registering the stub under this authority makes the dispatcher's reads land here, so
        // each expected value can be traced to a path.
        Robolectric.setupContentProvider(VivoIdProvider.class, "com.vivo.vms.IdProvider");
        CallbackDispatcher d = new CallbackDispatcher(RuntimeEnvironment.getApplication(), 0);
        // Index 0 reads the plain OAID path, while indices 1 and 4 add an underscore and the app
        // name. Index 2 must reach an AAID path, since that is the only case with no row. Index 3
        // must reach UDID, the only path that throws. Indices 5 and 6 expect null, per their
        // assertion messages.
        assertEquals("OAID-value", d.getVivoIdentifier(0, "app"));
        assertEquals("VAID_app-value", d.getVivoIdentifier(1, "app"));
        assertEquals("OAIDSTATUS_app-value", d.getVivoIdentifier(4, "app"));
        assertNull("no row", d.getVivoIdentifier(2, "app"));
        assertNull("provider failure", d.getVivoIdentifier(3, "app"));
        assertNull("no provider", d.getVivoIdentifier(5, "app"));
        assertNull("no path", d.getVivoIdentifier(6, "app"));
    }

    @Test
    public void nativeLoadWrapsEachAdInItsOwnItem() {
        NativeAdLoader loader = new NativeAdLoader();
        Sink sink = new Sink();
        loader.callback = sink;
        CallbackDispatcher d = new CallbackDispatcher(loader, 25);
        // A null list of ads produces no message at all, so the Sink's codes stay empty.
        d.onADLoaded(null);
        assertEquals("[]", sink.codes());
        NativeUnifiedADData a = new NativeUnifiedADData() {
        }, b = new NativeUnifiedADData() {
        };
        // The first message holds, under key 50015, a list with one NativeAdItem per ad in load
        // order. Each item wraps its own ad, is not yet exposed, and has an event listener
        // pointing back at that item.
        d.onADLoaded(Arrays.asList(a, b));
        List<?> items = (List<?>) sink.messages.get(0).get(50015);
        assertEquals(2, items.size());
        NativeAdItem first = (NativeAdItem) items.get(0);
        assertSame(a, first.adData);
        assertSame(b, ((NativeAdItem) items.get(1)).adData);
        assertFalse(first.exposed);
        assertSame(first, first.eventListener.item);
        // onNoAD adds a 60001 message after the 60000 load message, with the AdError wrapped in an
        // AdErrorInfo under key 50006.
        d.onNoAD(new AdError(3, "none"));
        assertEquals("[60000, 60001]", sink.codes());
        assertEquals(3, ((AdErrorInfo) sink.messages.get(1).get(50006)).adError.getErrorCode());
    }

    @Test
    public void interstitialEventsShareOneWrapper() {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        loader.interstitialAD = new UnifiedInterstitialAD();
        Sink loads = new Sink();
        loader.callback = loads;
        CallbackDispatcher d = new CallbackDispatcher(loader, 26);
        // Both callbacks send to the loader's callback, 60008 then 60003. Both carry the same
        // InterstitialAdWrapper, which ends up in loader.adWrapper holding the loader's
        // interstitialAD.
        d.onADReceive();
        d.onVideoCached();
        InterstitialAdWrapper wrapper = loader.adWrapper;
        assertSame(loader.interstitialAD, wrapper.interstitialAD);
        assertSame(wrapper, loads.messages.get(0).get(50005));
        assertSame(wrapper, loads.messages.get(1).get(50005));
        assertEquals("[60008, 60003]", loads.codes());
        // Show events go to the wrapper's own callback, not the loader's. Here five events yield
        // three messages, in the asserted order.
        Sink shows = new Sink();
        wrapper.callback = shows;
        d.onADExposure();
        d.onADClicked();
        d.onADOpened();
        d.onADLeftApplication();
        d.onADClosed();
        assertEquals("[60009, 60004, 60006]", shows.codes());
        // The test also expects Void.class stored under key -99999985 in the first show message.
        assertSame(Void.class, shows.messages.get(0).get(-99999985));

        FullScreenInterstitialLoader full = new FullScreenInterstitialLoader();
        full.callback = new Sink();
        // onADReceive must run first, because it creates full.adWrapper, which the later callback
        // is attached to. For this loader, onADOpened and onADLeftApplication each send one
        // message.
        CallbackDispatcher f = new CallbackDispatcher(full, 27);
        f.onADReceive();
        Sink fullShows = new Sink();
        full.adWrapper.callback = fullShows;
        f.onADOpened();
        f.onADLeftApplication();
        assertEquals("[60011, 60012]", fullShows.codes());
    }

    @Test
    public void expressVideoEndAndError() {
        ExpressAdWrapper wrapper = new ExpressAdWrapper();
        Sink sink = new Sink();
        wrapper.callback = sink;
        CallbackDispatcher d = new CallbackDispatcher(wrapper, 0);
        // The express wrapper forwards video end as 60005 and a video error as 60010 even with a
        // null ad argument. The error message also carries Void.class and, under 50006, the
        // AdError with its text.
        d.onVideoComplete(null);
        d.onVideoError(null, new AdError(7, "bad"));
        assertEquals("[60005, 60010]", sink.codes());
        assertSame(Void.class, sink.messages.get(1).get(-99999985));
        assertEquals("bad", ((AdErrorInfo) sink.messages.get(1).get(50006)).adError.getErrorMsg());
    }
}
