/*
 * Maps each Flash constant's ordinal to a fixed code: OFF is 1, ON is 2, AUTO is 3 and TORCH is 4.
 * Any other constant is left at 0, so switches on these codes do not depend on declaration order.
 */
package R;

import com.otaliastudios.cameraview.controls.Flash;

public abstract class FlashSwitchMap {
    public static final int[] $SwitchMap$com$otaliastudios$cameraview$controls$Flash;

    static {
        int[] iArr = new int[Flash.values().length];
        $SwitchMap$com$otaliastudios$cameraview$controls$Flash = iArr;
        // Each entry is guarded on its own. A constant that is absent at run time leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            iArr[Flash.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.ON.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.TORCH.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
