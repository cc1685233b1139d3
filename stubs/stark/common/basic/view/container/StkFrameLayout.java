package stark.common.basic.view.container;

// Stand-in for the maker's SDK class stark.common.basic.view.container.StkFrameLayout: a plain
// FrameLayout.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkFrameLayout extends FrameLayout {
    public StkFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
