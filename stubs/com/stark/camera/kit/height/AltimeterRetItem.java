// Stand-in for the stark camera kit's (maker's SDK) altimeter result row: a name and a value.
package com.stark.camera.kit.height;

public class AltimeterRetItem {
    public final String name;
    public final String value;

    public AltimeterRetItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
