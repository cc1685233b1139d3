/*
 * Asks a bound OpenID service for this app's OUID through a raw binder transaction.
 * OpenIdConnection fills openIdInterface when the service connects and then notifies lock, so a
 * caller can wait on lock before calling getOpenId. The package name and the SHA-1 hex of the
 * first signing certificate are computed on first use and cached in fields for later calls.
 */
package milara;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import openid.IOpenIdInterface;
import openid.OpenIdProxy;
import openid.OpenIdStub;

/**
 * Client for the OpenID service.
 */
public final class OpenIdClient {
    public final OpenIdConnection connection;
    public final Object lock;
    public IOpenIdInterface openIdInterface;
    public String packageName;
    public String signatureHash;

    public OpenIdClient() {
        this.openIdInterface = null;
        this.packageName = null;
        this.signatureHash = null;
        this.lock = new Object();
        this.connection = new OpenIdConnection(this);
    }

    /**
     * Returns the OUID of this app from the OpenID service, or an empty string when it has none.
     *
     * @param context: context
     */
    public String getOpenId(Context context) throws RemoteException {
        String ouid;
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }

        if (TextUtils.isEmpty(signatureHash)) {
            String pkg = packageName;
            PackageInfo pi = null;
            try {
                pi = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            String hash = null;
            // With no package info or no signatures the hash stays null, so the empty check above
            // computes it again on the next call.
            if (pi == null || pi.signatures == null || pi.signatures.length <= 0) {
                hash = null;
            } else {
                byte[] byteStr = pi.signatures[0].toByteArray();

                try {
                    MessageDigest msgDigest = MessageDigest.getInstance("SHA1");
                    if (msgDigest != null) {
                        byte[] byteDigest = msgDigest.digest(byteStr);
                        StringBuilder stringBuilder = new StringBuilder();

                        for (byte b : byteDigest) {
                            // OR-ing in 256 forces three hex digits, and dropping the first keeps
                            // two with a leading zero. Byte 0x0A gives "10a" then "0a", and byte
                            // -1 gives "1ff" then "ff".
                            stringBuilder.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                        }

                        hash = stringBuilder.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }

            signatureHash = hash;
        }

        IOpenIdInterface openId = this.openIdInterface;
        String pkgName = this.packageName;
        String pkgSign = this.signatureHash;
        // Requires a connected remote proxy. A null interface fails with NullPointerException at
        // the transact, and a local binder fails this cast.
        OpenIdProxy proxy = (OpenIdProxy) openId;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken(OpenIdStub.DESCRIPTOR);
            data.writeString(pkgName);
            data.writeString(pkgSign);
            data.writeString(OpenIdStub.TYPE_OUID);
            proxy.binder.transact(1, data, reply, 0);
            // readException rethrows an error reported by the service before the OUID string is
            // read.
            reply.readException();
            ouid = reply.readString();
        } finally {
            // Both parcels go back to the pool even when the transaction throws.
            reply.recycle();
            data.recycle();
        }

        if (TextUtils.isEmpty(ouid)) {
            return "";
        }

        return ouid;
    }
}
