// Stand-in for the GDT (Tencent ad SDK) express ad view; this app shows no ads, so it is an empty frame.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
