/*
 * Tests two value types. BufferLongKey must compare and hash by a buffer's remaining bytes plus a
 * long, and TagElement must print as a tag only when it has no attribute map.
 */
package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.HashMap;

import org.junit.Test;

public class CodecTest {
    @Test
    public void bufferLongKeyComparesRemainingBytesAndId() {
        ByteBuffer a = ByteBuffer.wrap(new byte[]{9, 1, 2});
        // Reading the leading 9 advances the position, so only bytes 1 and 2 take part. The key
        // then equals one built straight from {1, 2}.
        a.get();
        BufferLongKey key = new BufferLongKey(a, 5L);
        BufferLongKey same = new BufferLongKey(ByteBuffer.wrap(new byte[]{1, 2}), 5L);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new BufferLongKey(ByteBuffer.wrap(new byte[]{1, 2}), 6L));
        assertNotEquals(key, new BufferLongKey(ByteBuffer.wrap(new byte[]{1, 3}), 5L));
        HashMap<BufferLongKey, String> map = new HashMap<>();
        map.put(key, "v");
        // Equal hash codes and equality let the second key find the first key's entry in a
        // HashMap.
        assertEquals("v", map.get(same));
    }

    @Test
    public void onlyNameOnlyTagsPrintAsTags() {
        assertEquals("<svg>", new TagElement("svg").toString());
        // With an attribute map, even an empty one, toString gives the Object form of class name
        // and hash.
        String withAttributes = new TagElement("svg", new HashMap()).toString();
        assertTrue(withAttributes, withAttributes.startsWith("codec.TagElement@"));
    }
}
