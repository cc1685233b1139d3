// Stand-in for XPopup's (com.lxj.xpopup, not served) input-confirm popup: its edit box, which the
// posted step a (app.runnables.RunnableDispatcher kind 6) focuses with the keyboard shown.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.KeyboardUtils;

public class InputConfirmPopupView extends FrameLayout {
    public final EditText et;

    public InputConfirmPopupView(Context context) {
        super(context);
        et = new EditText(context);
        addView(et);
    }

    public static void a(InputConfirmPopupView view) {
        view.et.requestFocus();
        KeyboardUtils.showSoftInput(view.et);
    }
}
