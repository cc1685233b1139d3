// Stand-in for a GroMore (msdk) GDT adapter's event listener bound to one native ad wrapper.
package app.callback;

public final class NativeAdWrapperListener {
    public final NativeAdWrapper item;

    public NativeAdWrapperListener(NativeAdWrapper item) {
        this.item = item;
    }
}
