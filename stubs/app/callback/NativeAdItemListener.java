// Stand-in for a GroMore (msdk) GDT adapter's event listener bound to one native ad wrapper.
package app.callback;

public final class NativeAdItemListener {
    public final NativeAdItem item;

    public NativeAdItemListener(NativeAdItem item) {
        this.item = item;
    }
}
