package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

import listener.ResultListener;

/**
 * Stand-in for the maker's online portrait cut-out service, which can't be had. It separates the
 * person from a plain background on the device: the background colour is read from the picture's
 * border, and every pixel of about that colour reached from the border becomes transparent.
 * The answer comes on the main thread: (true, "", cut-out bitmap) or (false, reason, null).
 */
public final class CutoutApi {
    /** Largest colour distance (sum over R, G, B) still counted as background. */
    private static final int TOLERANCE = 60;
    /** Part of the border that must be of the background colour for the background to be plain. */
    private static final float PLAIN_BORDER = 0.6f;
    private static final int MAX_SIDE = 1280;

    private CutoutApi() {
    }

    /** Cuts out the person of the picture at path, off the main thread. */
    public static void cutout(String path, ResultListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap result = null;
            String msg;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inSampleSize = 1;
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                Bitmap source = path == null ? null : BitmapFactory.decodeFile(path, options);
                result = source == null ? null : cutout(source);
                msg = source == null ? "unreadable picture" : result == null ? "no plain background" : "";
            } catch (RuntimeException | OutOfMemoryError e) {
                msg = String.valueOf(e);
            }
            final Bitmap bitmap = result;
            final String message = msg;
            main.post(() -> listener.onResult(bitmap != null, message, bitmap));
        }).start();
    }

    /** The person on a transparent background, or null when the background is not plain. */
    private static Bitmap cutout(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        // The background colour: per channel median of the border pixels.
        int border = 2 * w + 2 * h - 4;
        int[][] channels = new int[3][border];
        int n = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                channels[0][n] = (px[i] >> 16) & 0xFF;
                channels[1][n] = (px[i] >> 8) & 0xFF;
                channels[2][n++] = px[i] & 0xFF;
            }
        }
        int[] bg = new int[3];
        for (int c = 0; c < 3; c++) {
            java.util.Arrays.sort(channels[c], 0, n);
            bg[c] = channels[c][n / 2];
        }
        // Flood fill from the border through pixels near the background colour.
        boolean[] background = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        int plainBorder = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && near(px[i], bg)) {
                plainBorder++;
                background[i] = true;
                queue.add(i);
            }
        }
        if (plainBorder < border * PLAIN_BORDER) {
            return null;
        }
        int count = queue.size();
        while (!queue.isEmpty()) {
            int i = queue.poll(), x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !background[j] && near(px[j], bg)) {
                    background[j] = true;
                    count++;
                    queue.add(j);
                }
            }
        }
        if (count == w * h) {
            return null;
        }
        for (int i = 0; i < w * h; i++) {
            if (background[i]) {
                px[i] = 0;
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static boolean near(int color, int[] bg) {
        return Math.abs(((color >> 16) & 0xFF) - bg[0]) + Math.abs(((color >> 8) & 0xFF) - bg[1])
                + Math.abs((color & 0xFF) - bg[2]) <= TOLERANCE;
    }
}
