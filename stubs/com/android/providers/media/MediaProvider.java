/*
 * Media rows live only in memory here: ids count up from 1 in the order files are first seen and
 * are lost with this provider instance, and query, update and delete ignore the selection and its
 * arguments, which the platform's media provider applies as a row filter.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stark.common.basic.utils.MediaUtil;

/**
 * Stand-in for the device's media provider (authority "media"), which Robolectric does not have.
 * Its tables are the picture and video files in the public folders (DCIM, Pictures, Movies,
 * Download) of external storage: query lists them, insert creates a file there (RELATIVE_PATH +
 * DISPLAY_NAME, or _data), openFile opens it, delete removes it. The host registers it, e.g.
 * Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).
 */
public class MediaProvider extends ContentProvider {

    private static final String[] DIRS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS};
    private static final String[] COLUMNS = {"_id", "_data", "mime_type", "date_modified", "duration"};
    private final Map<String, Long> ids = new HashMap<>();
    private final Map<Long, File> files = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The folder that holds the public folders (external storage on a device). */
    private static File root() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile();
    }

    private static boolean isVideo(Uri uri) {
        return uri.getPathSegments().contains("video");
    }

    private static String mimeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": case "webp": case "gif": case "bmp": return "image/" + ext;
            case "mp4": case "webm": return "video/" + ext;
            case "3gp": return "video/3gpp";
            case "mkv": return "video/x-matroska";
            case "mov": return "video/quicktime";
            default: return null;
        }
    }

    private synchronized long idOf(File file) {
        String path = file.getAbsolutePath();
        Long id = ids.get(path);
        if (id == null) {
            id = (long) ids.size() + 1;
            ids.put(path, id);
            files.put(id, file);
        }
        return id;
    }

    private static long idIn(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    private void scan(File dir, boolean video, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) {
                scan(f, video, out);
            } else {
                String mime = mimeOf(f.getName());
                if (mime != null && mime.startsWith(video ? "video" : "image")) out.add(f);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> list = new ArrayList<>();
        long id = idIn(uri);
        if (id >= 0) {
            File f = files.get(id);
            if (f != null && f.exists()) list.add(f);
        } else {
            for (String d : DIRS) scan(new File(root(), d), isVideo(uri), list);
            // Only the presence of DESC in the sort order is used, and rows are always ordered by
            // file modification time, whereas the platform provider sorts by the columns the sort
            // order names.
            boolean desc = sortOrder != null && sortOrder.toUpperCase(Locale.US).contains("DESC");
            list.sort((a, b) -> desc ? Long.compare(b.lastModified(), a.lastModified()) : Long.compare(a.lastModified(), b.lastModified()));
        }
        String[] cols = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(cols);
        for (File f : list) {
            Object[] row = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) row[i] = value(cols[i], f);
            cursor.addRow(row);
        }
        return cursor;
    }

    private Object value(String column, File f) {
        switch (column) {
            case "_id": return idOf(f);
            case "_data": return f.getAbsolutePath();
            case "mime_type": return mimeOf(f.getName());
            case "date_modified": return f.lastModified() / 1000;
            case "duration": return durationOf(f);
            default: return null;
        }
    }

    private static long durationOf(File f) {
        String mime = mimeOf(f.getName());
        return mime != null && mime.startsWith("video") ? MediaUtil.getDuration(f.getPath()) : 0;
    }

    @Override
    public String getType(Uri uri) {
        File f = files.get(idIn(uri));
        return f == null ? null : mimeOf(f.getName());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String data = values.getAsString(MediaStore.MediaColumns.DATA);
        File file;
        if (data != null) {
            file = new File(data);
        } else {
            String rel = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            if (rel == null) rel = isVideo(uri) ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            if (name == null) name = String.valueOf(System.currentTimeMillis());
            File dir = new File(root(), rel);
            file = new File(dir, name);
            // An existing name gets a counter before its extension, as the device does.
            int dot = name.lastIndexOf('.');
            for (int n = 1; file.exists(); n++) {
                file = new File(dir, dot < 0 ? name + " (" + n + ")" : name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
            }
        }
        try {
            file.getParentFile().mkdirs();
            if (!file.exists() && !file.createNewFile()) return null;
        } catch (IOException e) {
            return null;
        }
        Uri base = idIn(uri) >= 0 ? uri.buildUpon().path(uri.getPath().substring(0, uri.getPath().lastIndexOf('/'))).build() : uri;
        return ContentUris.withAppendedId(base, idOf(file));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f = files.get(idIn(uri));
        if (f == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        File f = files.get(idIn(uri));
        return f != null && f.exists() ? 1 : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File f = files.get(idIn(uri));
        return f != null && f.delete() ? 1 : 0;
    }
}
