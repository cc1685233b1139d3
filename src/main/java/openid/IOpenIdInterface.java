package openid;

import android.os.IInterface;

/**
 * Binder interface of the OpenID service.
 */
public interface IOpenIdInterface extends IInterface {

}
