// Stand-in for the stark camera kit's (maker's SDK) angle meter, which this app never opens: g is its
// back button's handler.
package com.stark.camera.kit.angle;

import android.app.Activity;
import android.view.View;

public abstract class AngleMeasureActivity extends Activity {
    public static void g(AngleMeasureActivity activity, View v) {
        activity.finish();
    }
}
