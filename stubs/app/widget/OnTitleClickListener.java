// Stand-in for the title-click half of TitleBar's (com.hjq.bar) listener under the name the code uses.
package app.widget;

import android.view.View;

public interface OnTitleClickListener {
    void onTitleClick(View view);
}
