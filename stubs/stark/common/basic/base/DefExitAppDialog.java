package stark.common.basic.base;

// Stand-in for the maker's SDK class stark.common.basic.base.DefExitAppDialog: the "leave the
// app?" dialog; a(...) is its confirm click (R8 name): close the dialog and the owner screen.

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class DefExitAppDialog extends Dialog {

    public final Activity activity;

    public DefExitAppDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public static void a(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
        dialog.activity.finish();
    }
}
