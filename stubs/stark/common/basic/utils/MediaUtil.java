package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.MediaUtil: a media file's duration
// and metadata read through MediaMetadataRetriever. Where the retriever tells nothing of a file
// that exists (Robolectric's retriever knows no real file), the host's ffprobe is asked, as the
// VideoHandle stand-in runs ffmpeg.

import android.media.MediaMetadataRetriever;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /** Duration in ms; 0 when it can't be read. */
    public static long getDuration(String path) {
        MediaMetadataInfo info = getMediaMetadataInfo(path);
        return info == null ? 0 : info.getDuration();
    }

    /** Null when the file can't be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        if (path == null) return null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            MediaMetadataInfo info = new MediaMetadataInfo();
            info.setDuration(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            info.setBitrate((int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)));
            if (info.getDuration() == 0) probe(path, info);
            return info;
        } catch (Exception e) {
            MediaMetadataInfo info = new MediaMetadataInfo();
            return probe(path, info) ? info : null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Fills info from ffprobe's answer; false when there is no answer. */
    private static boolean probe(String path, MediaMetadataInfo info) {
        if (!new File(path).isFile()) return false;
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error",
                    "-show_entries", "format=duration,bit_rate", "-of", "default=nw=1", path)
                    .redirectErrorStream(true).start();
            boolean any = false;
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (eq < 0) continue;
                    String key = line.substring(0, eq), value = line.substring(eq + 1).trim();
                    try {
                        if (key.equals("duration")) info.setDuration((long) (Double.parseDouble(value) * 1000));
                        else if (key.equals("bit_rate")) info.setBitrate((int) parse(value));
                        else continue;
                        any = true;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            p.waitFor(10, TimeUnit.SECONDS);
            return any;
        } catch (Exception e) {
            return false;
        }
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
