package openid;

import android.os.Binder;

/**
 * Base class for a local OpenID binder.
 */
public abstract class OpenIdStub extends Binder implements IOpenIdInterface {

    /**
     * Interface token written first in every transaction and used for local-interface lookup.
     */
    public static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
    public static final String TYPE_OUID = "OUID";

}
