// Stand-in for okhttp 3's RealConnection as its pool sees it (under an invented package): its socket,
// the calls still using it and when it last went idle.
package connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class PooledConnection {
    public final Socket socket;
    public final List<Object> allocations = new ArrayList<>();
    public long idleAtNanos = System.nanoTime();

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
