/*
 * Keeps the holder's service field in step with a bound service. On connect it stores either the
 * local interface object or a proxy wrapping the remote binder, and on disconnect it clears the
 * field.
 */
package app.service;

import app.ipc.BinderProxy;
import app.ipc.DeviceIdInterface;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionImpl implements ServiceConnection {

    public final ServiceHolder holder;

    public ServiceConnectionImpl(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        ServiceHolder serviceHolder = holder;
        DeviceIdInterface deviceIdInterface;
        // A null binder leaves the holder with no service, the same as after a disconnect.
        if (service == null) {
            deviceIdInterface = null;
        } else {
            // A binder in the same process returns its own object for this descriptor. Anything
            // else, including an object of another type, is wrapped in a BinderProxy.
            IInterface iInterface = service.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (iInterface != null && iInterface instanceof DeviceIdInterface) {
                deviceIdInterface = (DeviceIdInterface) iInterface;
            } else {
                BinderProxy binderProxy = new BinderProxy();
                binderProxy.remote = service;
                deviceIdInterface = binderProxy;
            }
        }
        serviceHolder.service = deviceIdInterface;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceHolder serviceHolder = holder;
        serviceHolder.service = null;
    }

}
