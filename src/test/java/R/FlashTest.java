/*
 * Tests two helpers for the camera flash enum: FlashComparator must order values by declaration,
 * and the switch map must number OFF, ON, AUTO and TORCH from 1 to 4.
 */
package R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.otaliastudios.cameraview.controls.Flash;

import java.util.Arrays;

import org.junit.Test;

public class FlashTest {
    @Test
    public void comparatorOrdersByDeclaration() {
        Flash[] flashes = {Flash.TORCH, Flash.OFF, Flash.AUTO, Flash.ON};
        Arrays.sort(flashes, new FlashComparator());
        // Comparing with Flash.values() checks that the shuffled array ends in declaration order.
        assertArrayEquals(Flash.values(), flashes);
        assertTrue(new FlashComparator().compare(Flash.OFF, Flash.TORCH) < 0);
        assertEquals(0, new FlashComparator().compare(Flash.ON, Flash.ON));
    }

    @Test
    public void switchMapNumbersEachFlash() {
        // The map is indexed by ordinal, so each lookup below uses ordinal() rather than a fixed
        // index.
        int[] map = FlashSwitchMap.$SwitchMap$com$otaliastudios$cameraview$controls$Flash;
        assertEquals(1, map[Flash.OFF.ordinal()]);
        assertEquals(2, map[Flash.ON.ordinal()]);
        assertEquals(3, map[Flash.AUTO.ordinal()]);
        assertEquals(4, map[Flash.TORCH.ordinal()]);
    }
}
