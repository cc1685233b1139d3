package stark.common.basic.minor;

// Stand-in for the maker's SDK class stark.common.basic.minor.StkMinorProtector: the minors'
// protection prompt; e(...) is its button click (R8 name). No prompt is shown here.

import android.view.View;

public class StkMinorProtector {

    public static void e(StkMinorProtector protector, View view) {
    }
}
