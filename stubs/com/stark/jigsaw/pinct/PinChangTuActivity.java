package com.stark.jigsaw.pinct;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the jigsaw SDK's own long-picture screen PinChangTuActivity (com.stark.jigsaw);
 * the app shows its own subclass of BasePinChangTuActivity instead and never starts this one.
 * g() is its orientation button's tap: stitch the other way.
 */
public abstract class PinChangTuActivity extends BasePinChangTuActivity<ViewDataBinding> {
    public static void g(PinChangTuActivity activity, View view) {
        activity.doPinTu(!activity.isVertical);
    }
}
