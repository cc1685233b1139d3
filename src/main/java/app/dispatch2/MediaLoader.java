package app.dispatch2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's pictures (type 1) or videos (type 2) through the MediaStore, newest first.
 */
public class MediaLoader {

    /**
     * A type of 2 lists videos; any other value lists pictures.
     */
    public static ArrayList<SelectMediaEntity> loadMedia(Context context, int type) {
        boolean video = type == 2;
        Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The duration column is asked for only with videos, so column 2 is read only when video
        // is true.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(base, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // The resolver may return null, for example when the provider is unavailable; the list
            // then comes back empty.
            if (cursor == null) return list;
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Every tool opens a file path, so entries whose file is gone or empty are left out.
                if (path == null || new File(path).length() == 0) continue;
                // Pictures carry a duration of 0.
                list.add(new SelectMediaEntity(path, cursor.getString(1), video ? cursor.getLong(2) : 0));
            }
        }
        return list;
    }
}
