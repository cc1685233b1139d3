package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

// Stand-in for utilcode's R8-merged helper class (i_2), which utilcodex 1.31.1 lacks under this
// name: each member hands on to the public utilcode call doing that work.
public final class i_2 {

    private i_2() {
    }

    /** Utils.getApp(). */
    public static Application o() {
        return Utils.getApp();
    }

    /** ImageUtils.view2Bitmap(View). */
    public static Bitmap Y(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** ImageUtils.save(Bitmap, File, PNG). */
    public static boolean Q(Bitmap bitmap, File file) {
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
    }

    /** ImageUtils.save2Album(Bitmap, PNG): the picture into the public album. */
    public static File R(Bitmap bitmap) {
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
    }

    /** ImageUtils.getBitmap(path, maxWidth, maxHeight): null when the file can't be decoded. */
    public static Bitmap u(int maxWidth, int maxHeight, String path) {
        return ImageUtils.getBitmap(path, maxWidth, maxHeight);
    }

    /** SizeUtils.dp2px(float). */
    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
