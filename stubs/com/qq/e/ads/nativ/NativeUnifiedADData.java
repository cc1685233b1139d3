// Stand-in for the GDT (Tencent ad SDK) data of one loaded native ad (only passed along here).
package com.qq.e.ads.nativ;

/**
 * Declares no members here, unlike the GDT interface, which declares the ad's accessors.
 */
public interface NativeUnifiedADData {
}
