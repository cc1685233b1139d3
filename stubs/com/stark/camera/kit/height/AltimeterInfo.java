// Stand-in for the stark camera kit's (maker's SDK) altimeter help row: a title and an icon.
package com.stark.camera.kit.height;

public class AltimeterInfo {
    public final String title;
    public final int iconRes;

    public AltimeterInfo(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
