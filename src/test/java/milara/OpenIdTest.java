/*
 * Exercises the OpenID client's binder plumbing without a real service. The service connections of
 * OpenIdClient and ServiceConnectionImpl are given a local stub, a plain Binder and null.
 * getOpenId runs against a Binder subclass that records what it is sent and returns a set answer.
 * The local stubs register themselves under their descriptor with attachInterface, the standard
 * way a Binder exposes a same-process interface, while a plain Binder has none and ends up wrapped
 * in a proxy.
 */
package milara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;

import app.ipc.BinderProxy;
import app.ipc.BinderStub;
import app.service.ServiceConnectionImpl;
import app.service.ServiceHolder;
import openid.OpenIdProxy;
import openid.OpenIdStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenIdTest {
    /** The OpenID service side: answers code 1 with the OUID for the package and signature sent. */
    private static final class FakeOpenIdService extends Binder {
        /**
         * received holds the transaction code and then three strings in read order; answer is what
         * the reply carries back.
         */
        String[] received;
        String answer;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws unless the caller wrote OpenIdStub.DESCRIPTOR first, so the
            // call only succeeds when the client sends that token.
            data.enforceInterface(OpenIdStub.DESCRIPTOR);
            received = new String[]{String.valueOf(code), data.readString(), data.readString(), data.readString()};
            // The reply starts with the no-exception marker and then the string, the layout an
            // AIDL-style proxy reads back.
            reply.writeNoException();
            reply.writeString(answer);
            return true;
        }
    }

    @Test
    public void openIdConnectionKeepsALocalStubAndWrapsARemoteBinder() {
        OpenIdClient client = new OpenIdClient();
        OpenIdStub local = new OpenIdStub() {
            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        local.attachInterface(local, OpenIdStub.DESCRIPTOR);
        client.connection.onServiceConnected(null, local);
        assertSame(local, client.openIdInterface);
        IBinder remote = new Binder();
        client.connection.onServiceConnected(null, remote);
        assertSame(remote, ((OpenIdProxy) client.openIdInterface).binder);
        // A null binder clears the client's interface.
        client.connection.onServiceConnected(null, null);
        assertNull(client.openIdInterface);
    }

    @Test
    public void serviceConnectionKeepsALocalStubAndWrapsARemoteBinder() {
        ServiceHolder holder = new ServiceHolder();
        ServiceConnectionImpl connection = new ServiceConnectionImpl(holder);
        BinderStub local = new BinderStub() {
            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        local.attachInterface(local, "org.repackage.com.zui.deviceidservice.IDeviceidInterface");
        connection.onServiceConnected(null, local);
        assertSame(local, holder.service);
        IBinder remote = new Binder();
        connection.onServiceConnected(null, remote);
        assertSame(remote, ((BinderProxy) holder.service).asBinder());
        connection.onServiceDisconnected(null);
        assertNull(holder.service);
    }

    @Test
    public void getOpenIdSendsPackageAndSignatureDigest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] cert = {1, 2, 3, (byte) 0xfe};
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[]{new Signature(cert)};
        StringBuilder hex = new StringBuilder();
        // Lower-case two-digit hex of the certificate's SHA-1: 20 bytes give 40 characters.
        for (byte b : MessageDigest.getInstance("SHA1").digest(cert)) hex.append(String.format("%02x", b));

        OpenIdClient client = new OpenIdClient();
        FakeOpenIdService service = new FakeOpenIdService();
        service.answer = "ouid-42";
        client.connection.onServiceConnected(null, service);
        assertEquals("ouid-42", client.getOpenId(context));
        // The client must send code 1, then its package name, the signature hex and the key OUID,
        // in that order.
        assertArrayEquals(new String[]{"1", context.getPackageName(), hex.toString(), "OUID"}, service.received);

        service.answer = null;
        // A null answer from the service comes back as an empty string.
        assertEquals("", client.getOpenId(context));
        // The client keeps the hash it sent as 40 lower-case hex digits.
        assertTrue(client.signatureHash.matches("[0-9a-f]{40}"));
    }
}
