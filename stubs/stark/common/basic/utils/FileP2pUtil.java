package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.FileP2pUtil: copies a private file
// (or a bitmap) into public storage through the MediaStore and returns the new item's Uri, or null
// when anything fails.

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copy(context, path, true);
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copy(context, path, false);
    }

    /** The bitmap as a PNG into public Pictures. */
    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) return null;
        Uri uri = insert(context, System.currentTimeMillis() + ".png", "image/png", true);
        if (uri == null) return null;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return uri;
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.getContentResolver().delete(uri, null, null);
        return null;
    }

    private static Uri copy(Context context, String path, boolean image) {
        if (context == null || path == null) return null;
        File src = new File(path);
        if (!src.isFile()) return null;
        String name = src.getName();
        String ext = MimeTypeMap.getFileExtensionFromUrl(name);
        String mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        if (mime == null) mime = image ? "image/jpeg" : "video/mp4";
        Uri uri = insert(context, name, mime, image);
        if (uri == null) return null;
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) throw new java.io.IOException("no output stream for " + uri);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            resolver.delete(uri, null, null);
            return null;
        }
    }

    private static Uri insert(Context context, String name, String mime, boolean image) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        String dir = image ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        } else {
            File pub = Environment.getExternalStoragePublicDirectory(dir);
            pub.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(pub, name).getAbsolutePath());
        }
        try {
            return context.getContentResolver().insert(image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
