/*
 * A composite key made of a byte buffer and a Long id. Two keys are equal only when both parts
 * match.
 */
package codec;

import java.nio.ByteBuffer;

public final class BufferLongKey {

    public final ByteBuffer buffer;
    public final Long id;

    public BufferLongKey(ByteBuffer buffer, Long id) {
        this.buffer = buffer;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BufferLongKey that = (BufferLongKey) o;
        // ByteBuffer equality and hash use only the remaining bytes, so moving the buffer's
        // position changes the key. A null id throws here.
        return buffer.equals(that.buffer) && id.equals(that.id);

    }

    @Override
    public int hashCode() {
        int result = 31 + buffer.hashCode();
        result = 31 * result + id.hashCode();
        return result;
    }
}
