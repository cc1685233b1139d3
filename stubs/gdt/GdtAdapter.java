// Stand-in for the GroMore (msdk) GDT banner adapter (an ad SDK class under an invented package): the
// banner, whether a result came, and the loader config it reports success or failure to.
package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class GdtAdapter extends MediationBaseAdBridge {
    public boolean received;
    public UnifiedBannerView banner;
    public Config config = new Config();

    public static class Config {
        public Loader loader;
        public Function<SparseArray<Object>, Object> initCallback;
    }

    /** The mediation's loader (msdk MediationAdLoaderBaseFunction). */
    public interface Loader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(GdtAdapter adapter, Function<SparseArray<Object>, Object> gmAd);

        void notifyAdFailed(int code, String message);
    }
}
