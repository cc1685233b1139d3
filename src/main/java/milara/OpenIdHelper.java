/*
 * Created once when the class initializes, so all callers share its cached package name and hash.
 */
package milara;

public abstract class OpenIdHelper {

    /**
     * Shared OpenIdClient instance.
     */
    public static final OpenIdClient instance = new OpenIdClient();

}
