/*
 * Launches the app from its manifest launcher intent and builds each screen that the previous one
 * starts, until one starts nothing or five have been built. It asserts that the chain ends on
 * HomeActivity, then draws that window into a bitmap and writes it as a PNG. TestHost.start must
 * run first so the media provider and granted permissions exist before any screen uses them.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: opens the manifest's launcher as the device would, follows the screens it
 * starts, and saves a picture of the screen it reaches to target/start.png (or -Dstart.png=...).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenshot {

    @Test
    public void launcherReachesHome() throws Exception {
        TestHost.start();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("flc.ast");
        assertNotNull("the manifest declares no launcher", intent);
        Activity activity = null;
        // Each screen started and left on the way is followed until one stays.
        for (int i = 0; intent != null && i < 5; i++) {
            // The class comes from the intent's component name; asSubclass throws if it is not an
            // Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Idling the main looper lets posted work run, so a screen that starts the next one
            // from a posted task is still followed.
            ShadowLooper.idleMainLooper();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // If screens keep starting others, the loop stops after five, and this assertion fails
        // naming the last screen reached.
        assertTrue("reached " + activity, activity instanceof HomeActivity);

        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The start.png property wins. Otherwise the path is the build.dir property, defaulting to
        // target, plus /start.png.
        File out = new File(System.getProperty("start.png", System.getProperty("build.dir", "target") + "/start.png"));
        // The result of mkdirs is not checked, so a folder that cannot be made shows up when the
        // stream opens.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start screenshot: " + out.getAbsolutePath());
    }
}
