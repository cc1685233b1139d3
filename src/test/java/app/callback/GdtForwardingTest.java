/*
 * Tests how CallbackDispatcher turns GDT ad listener calls into mediation messages and adapter
 * calls. A Sink records each message and code reads its event code, while fake loaders record
 * success and failure reports. The reward test follows one ad object from load to close, the
 * banner test checks bidding prices and failures, and the last test covers plain banner events,
 * the native bridge and a dialog button.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import gdt.GdtAdapter;
import gdt.InitAdapter;
import gdt.NativeAdBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The GDT listener methods of the Kotlin dispatcher, each turned into a mediation message. */
@RunWith(RobolectricTestRunner.class)
public class GdtForwardingTest {
    /** A mediation callback that keeps the messages it is handed. */
    public static final class Sink implements Function<SparseArray<Object>, Object> {
        /**
         * Every message the sink is handed, in arrival order.
         */
        public final List<SparseArray<Object>> messages = new ArrayList<>();

        @Override
        public Object apply(SparseArray<Object> message) {
            messages.add(message);
            return null;
        }

        /**
         * Throws if nothing has arrived yet, so call it only after an event.
         */
        SparseArray<Object> last() {
            return messages.get(messages.size() - 1);
        }

        /** The event codes of the messages, in order. */
        public String codes() {
            int[] codes = new int[messages.size()];
            for (int i = 0; i < codes.length; i++) codes[i] = code(messages.get(i));
            return java.util.Arrays.toString(codes);
        }
    }

    static int code(SparseArray<Object> m) {
        // Each message keeps its event code under key -99999987; a message without it makes the
        // unboxing throw.
        return (Integer) m.get(-99999987);
    }

    @Test
    public void rewardVideoEventsGoThroughOneAdObject() {
        InitDataCallback loader = new InitDataCallback();
        Sink loads = new Sink();
        loader.listener = loads;
        loader.rewardAd = new Object();
        // Kind 0 with a load callback: load events go to loader.listener, and later show events go
        // to the listener of the ad object created on load.
        CallbackDispatcher d = new CallbackDispatcher(loader, 0);
        d.onADShow();
        assertTrue("shows before a load are dropped", loads.messages.isEmpty());
        d.onADLoad();
        assertEquals(60000, code(loads.last()));
        // The ad object rides in the message under 50005 and wraps the loader's rewardAd.
        InitCallback ad = (InitCallback) loads.last().get(50005);
        assertSame(loader.rewardAd, ad.rewardAd);
        d.onVideoCached();
        assertEquals(60003, code(loads.last()));
        // Caching reuses the ad created on load rather than making another.
        assertSame(ad, loads.last().get(50005));

        Sink shows = new Sink();
        // Show-phase events reach only a listener set on that ad object.
        ad.listener = shows;
        d.onADShow();
        d.onADClick();
        d.onVideoComplete();
        Map<String, Object> reward = Collections.singletonMap("k", "v");
        d.onReward(reward);
        d.onADClose();
        int[] codes = new int[shows.messages.size()];
        for (int i = 0; i < codes.length; i++) codes[i] = code(shows.messages.get(i));
        // Codes follow call order, not numeric order: reward 60007 arrives before close 60006.
        assertEquals("[60002, 60004, 60005, 60007, 60006]", java.util.Arrays.toString(codes));
        assertSame(Void.class, shows.messages.get(0).get(-99999985));
        assertSame(reward, shows.messages.get(3).get(50010));

        // Errors go back to the load listener, and a null error is wrapped in an AdErrorInfo whose
        // adError is null.
        d.onError(null);
        assertEquals(60001, code(loads.last()));
        assertNull(((AdErrorInfo) loads.last().get(50006)).adError);
    }

    /**
     * Fake loader: the two flags choose the bidding mode, and calls records each report as text.
     */
    static final class Loader implements GdtAdapter.Loader {
        boolean clientBidding, multiBidding;
        final List<String> calls = new ArrayList<>();

        public boolean isClientBidding() {
            return clientBidding;
        }

        public boolean isMultiBidding() {
            return multiBidding;
        }

        public void notifyAdSuccess(GdtAdapter adapter, Function<SparseArray<Object>, Object> gmAd) {
            calls.add("success");
        }

        public void notifyAdFailed(int code, String message) {
            calls.add(code + " " + message);
        }
    }

    /**
     * Builds a banner adapter wired to the loader, whose view carries the given ecpm and level A.
     */
    private static GdtAdapter banner(Loader loader, int ecpm) {
        GdtAdapter adapter = new GdtAdapter();
        adapter.config.loader = loader;
        adapter.banner = new UnifiedBannerView();
        adapter.banner.ecpm = ecpm;
        adapter.banner.ecpmLevel = "A";
        return adapter;
    }

    @Test
    public void bannerReportsOnlyItsFirstResultWithItsPrice() {
        Loader loader = new Loader();
        loader.clientBidding = true;
        GdtAdapter adapter = banner(loader, 250);
        CallbackDispatcher d = new CallbackDispatcher(adapter, 0);
        // Once the first receive is reported, the later no-ad and the second receive add nothing.
        d.onADReceive();
        d.onNoAD(new AdError(5, "late"));
        d.onADReceive();
        assertEquals("[success]", loader.calls.toString());
        // With client bidding, the price is the view's ecpm, 250.
        assertEquals(250.0, adapter.cpm, 0);

        GdtAdapter unpriced = banner(loader, -3);
        new CallbackDispatcher(unpriced, 0).onADReceive();
        // A negative ecpm such as -3 leaves the price at 0.
        assertEquals(0.0, unpriced.cpm, 0);

        Loader multi = new Loader();
        multi.multiBidding = true;
        GdtAdapter levelled = banner(multi, 9);
        new CallbackDispatcher(levelled, 0).onADReceive();
        // Multi-bidding takes the level string and leaves the price at 0, even with an ecpm of 9.
        assertEquals("A", levelled.cpmLevel);
        assertEquals(0.0, levelled.cpm, 0);

        Loader failing = new Loader();
        new CallbackDispatcher(banner(failing, 1), 0).onNoAD(null);
        new CallbackDispatcher(banner(failing, 1), 0).onNoAD(new AdError(4001, "no fill"));
        // A null error is reported as code -1 with a fixed message; a real error passes on its own
        // code and message.
        assertEquals("[-1 位置错误, 4001 no fill]", failing.calls.toString());
    }

    @Test
    public void bannerEventsAndBridgesAndDialogButtons() {
        GdtAdapter adapter = new GdtAdapter();
        Sink gm = new Sink();
        adapter.mGMAd = gm;
        // Kind 0 over a plain adapter forwards each banner event to mGMAd.
        CallbackDispatcher d = new CallbackDispatcher(adapter, 0);
        d.onADExposure();
        d.onADClicked();
        d.onADClosed();
        d.onADLeftApplication();
        int[] codes = new int[gm.messages.size()];
        for (int i = 0; i < codes.length; i++) codes[i] = code(gm.messages.get(i));
        assertEquals("[1008, 1009, 1014, 1016]", java.util.Arrays.toString(codes));

        final List<String> bridge = new ArrayList<>();
        NativeAdBridge nativeBridge = new NativeAdBridge() {
            public void notifyOnClickAd() {
                bridge.add("click");
            }

            public void notifyOnShowAd() {
                bridge.add("show");
            }
        };
        // Kind 2 sends clicks and exposures to the native bridge instead of a message sink.
        new CallbackDispatcher(nativeBridge, 2).onADClicked();
        new CallbackDispatcher(nativeBridge, 2).onADExposed();
        assertEquals("[click, show]", bridge.toString());

        InitAdapter init = new InitAdapter();
        init.config = new GdtAdapter.Config();
        Sink dialog = new Sink();
        init.config.initCallback = dialog;
        // A dialog button click reaches the init config's callback as code 8212, with the button
        // index under 8095.
        new CallbackDispatcher(init, 0).onButtonClick(3);
        assertEquals(8212, code(dialog.last()));
        assertEquals(3, dialog.last().get(8095));
    }
}
