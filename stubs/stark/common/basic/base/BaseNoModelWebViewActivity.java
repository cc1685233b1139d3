package stark.common.basic.base;

// Stand-in for the maker's SDK class stark.common.basic.base.BaseNoModelWebViewActivity: a screen
// showing a web page; g(...) is its back-button click (R8 name), which closes the screen.

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseNoModelWebViewActivity extends AppCompatActivity {

    public static void g(BaseNoModelWebViewActivity activity, View view) {
        activity.onBackPressed();
    }
}
