// Stand-in for the GroMore (msdk) error payload (key 50006) that wraps a GDT AdError, which may be null.
package app.callback;

import com.qq.e.comm.util.AdError;

public final class AdErrorInfo {
    public final AdError adError;

    public AdErrorInfo(AdError adError) {
        this.adError = adError;
    }
}
