/*
 * Receives the binder when the OpenID service connects, stores an interface for it on the client,
 * and clears that interface on disconnect.
 */
package milara;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import openid.IOpenIdInterface;
import openid.OpenIdProxy;
import openid.OpenIdStub;

/**
 * Service connection that hands the OpenID binder to its client.
 */
public final class OpenIdConnection implements ServiceConnection {
    public final OpenIdClient client;

    public OpenIdConnection(OpenIdClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IOpenIdInterface openId;
        if (binder == null) {
            openId = null;
        } else {
            IInterface local = binder.queryLocalInterface(OpenIdStub.DESCRIPTOR);
            // An in-process binder is used directly, and a remote one is wrapped in a new proxy.
            if (local != null && local instanceof IOpenIdInterface) {
                openId = (IOpenIdInterface) local;
            } else {
                OpenIdProxy proxy = new OpenIdProxy();
                proxy.binder = binder;
                openId = proxy;
            }
        }
        client.openIdInterface = openId;

        // notify must run while holding the client's lock. It wakes one thread waiting on that
        // lock, after the interface field is already set.
        synchronized (client.lock) {
            client.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        client.openIdInterface = null;
    }

}
