/*
 * Wraps a remote binder so it can stand in as the device id interface.
 */
package app.ipc;

import android.os.IBinder;

public final class BinderProxy implements DeviceIdInterface {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

}
