// Stand-in for okhttp's Util.closeQuietly (under an invented package): closes, ignoring failures.
package util;

import java.io.Closeable;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
