package openid;

import android.os.IBinder;

/**
 * Proxy for a remote OpenID binder.
 */
public final class OpenIdProxy implements IOpenIdInterface {

    /**
     * Set by the connection before use; asBinder returns whatever is stored here.
     */
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

}
