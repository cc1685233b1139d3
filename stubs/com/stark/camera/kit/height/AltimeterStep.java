// Stand-in for the stark camera kit's (maker's SDK) altimeter measuring steps.
package com.stark.camera.kit.height;

public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
