/*
 * Pairs a ByteString with an int index. The constructor takes the data before the index.
 */
package frames;

import okio.ByteString;

public final class IndexedBytes {
    public final int index;

    public final ByteString data;

    public IndexedBytes(ByteString data, int index) {
        this.index = index;
        this.data = data;
    }
}
