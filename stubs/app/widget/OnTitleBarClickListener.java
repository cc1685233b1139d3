// Stand-in for TitleBar's (com.hjq.bar) OnTitleBarListener under the name the code uses: the left,
// title and right clicks.
package app.widget;

import android.view.View;

public interface OnTitleBarClickListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
