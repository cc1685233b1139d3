// Stand-in for the GroMore (msdk) adapter bridge: the mediation's callback mGMAd that ad events are
// sent to as SparseArray messages, and the bid price the adapter reports.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
