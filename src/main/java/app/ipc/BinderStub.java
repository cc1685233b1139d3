/*
 * Abstract binder base for the device id interface, with a static code fixed at 0.
 */
package app.ipc;

import android.os.Binder;

public abstract class BinderStub extends Binder implements DeviceIdInterface {

    public static final int code;

    static {
        code = 0;
    }

}
