// Stand-in for CameraX's surface-list request (camera-core is not served, obfuscated name): the future
// of the surfaces being waited for.
package z;

import java.util.concurrent.Future;

public final class a_2 {
    public final Future<?> future;

    public a_2(Future<?> future) {
        this.future = future;
    }
}
