package app.ipc;

import android.os.IInterface;

/**
 * Remote interface of the device id service.
 */
public interface DeviceIdInterface extends IInterface {

}
