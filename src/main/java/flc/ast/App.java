package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application: sets up utilcode on the main thread before any screen or worker uses it.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any screen starts, because utilcode helpers need the Application
        // context.
        Utils.init(this);
    }
}
