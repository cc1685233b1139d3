// Stand-in for the stark camera kit's (maker's SDK) listener told of the altimeter's current step.
package com.stark.camera.kit.height;

public interface OnAltimeterStepListener {
    void updateStepIcon(AltimeterStep step);
}
