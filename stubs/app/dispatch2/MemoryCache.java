// Stand-in for the image library's bitmap memory cache (an outside type named in app.dispatch2): an
// LruCache of bitmaps sized in bytes.
package app.dispatch2;

import android.graphics.Bitmap;
import android.util.LruCache;

public class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
