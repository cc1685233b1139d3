package stark.common.basic.view.container;

// Stand-in for the maker's SDK class stark.common.basic.view.container.StkLinearLayout: a plain
// LinearLayout.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StkLinearLayout extends LinearLayout {
    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
