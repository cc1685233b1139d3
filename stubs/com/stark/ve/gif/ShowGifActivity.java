package com.stark.ve.gif;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Plain stand-in for the video-editor kit's GIF result screen (com.stark.ve, not served): it is
 * opened on a GIF path; the screen itself shows nothing here.
 */
public class ShowGifActivity extends Activity {
    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, ShowGifActivity.class).putExtra("path", path));
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ShowGifActivity.class).putExtra("path", path), requestCode);
    }
}
