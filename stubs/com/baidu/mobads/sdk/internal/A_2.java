// Stand-in for two small shared helpers the ad adapters call through the Baidu SDK's class A_2
// (not served): k fills an event message's code and result-class slots, A logs a labelled value.
package com.baidu.mobads.sdk.internal;

import android.util.Log;
import android.util.SparseArray;

public final class A_2 {
    public static void k(int code, SparseArray array, int codeKey, int classKey, Class cls) {
        array.put(codeKey, code);
        array.put(classKey, cls);
    }

    /** The app's colour lists: appends one swatch (an outlined helper of the app, pic helper). */
    public static void x(boolean selected, String color, java.util.List list) {
        list.add(new bean.TextColorBean(color, selected));
    }

    public static void A(String label, Object value) {
        Log.d("A_2", label + value);
    }
}
