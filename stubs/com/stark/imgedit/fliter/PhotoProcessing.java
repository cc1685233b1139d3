package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

/**
 * Stand-in for the image-edit SDK's PhotoProcessing (com.stark.imgedit, native there): applies
 * filter number n of the app's filterContent list to a mutable bitmap in place, in Java. Filters
 * 1 to 7 are the R, G and B rows of a colour matrix (as android.graphics.ColorMatrix): black and
 * white, nostalgic (sepia), warm, cold, inverted, vivid, soft. 0, the original, is never applied.
 */
public final class PhotoProcessing {
    private static final float[][] FILTERS = {
            {.299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0},
            {.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0},
            {1.15f, 0, 0, 0, 10, 0, 1.05f, 0, 0, 0, 0, 0, .85f, 0, 0},
            {.85f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.15f, 0, 10},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255},
            saturation(1.6f),
            {.8f, 0, 0, 0, 40, 0, .8f, 0, 0, 40, 0, 0, .8f, 0, 40},
    };

    private PhotoProcessing() {
    }

    private static float[] saturation(float s) {
        float r = .213f * (1 - s), g = .715f * (1 - s), b = .072f * (1 - s);
        return new float[]{r + s, g, b, 0, 0, r, g + s, b, 0, 0, r, g, b + s, 0, 0};
    }

    /** Filters bitmap in place with filter n (1 to 7). */
    public static Bitmap a(Bitmap bitmap, int n) {
        float[] m = FILTERS[n - 1];
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int red = (p >> 16) & 0xff, green = (p >> 8) & 0xff, blue = p & 0xff;
            pixels[i] = (p & 0xff000000)
                    | clamp(m[0] * red + m[1] * green + m[2] * blue + m[4]) << 16
                    | clamp(m[5] * red + m[6] * green + m[7] * blue + m[9]) << 8
                    | clamp(m[10] * red + m[11] * green + m[12] * blue + m[14]);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
