// Stand-in for the stark camera kit's (maker's SDK) altimeter help dialog: b marks the help row tapped
// (R.SwitchingCallback), a closes the dialog (app.runnables.RunnableDispatcher kind 8).
package com.stark.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AltimeterHelpDialog extends Dialog {
    public int selected = -1;

    public AltimeterHelpDialog(Context context) {
        super(context);
    }

    public static void a(AltimeterHelpDialog dialog) {
        dialog.dismiss();
    }

    public static void b(AltimeterHelpDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        dialog.selected = position;
        adapter.notifyDataSetChanged();
    }
}
