// Stand-in for the GDT (Tencent ad SDK) listener of its download-confirm dialog buttons.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int buttonId);
}
