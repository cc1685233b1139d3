/*
 * Shared state for one device id service binding: its context, the current interface and the
 * connection.
 */
package app.service;

import app.ipc.DeviceIdInterface;

import android.content.Context;

public final class ServiceHolder {

    public Context context;

    public DeviceIdInterface service;

    public ServiceConnectionImpl connection;

}
