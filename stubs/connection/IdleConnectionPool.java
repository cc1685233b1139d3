// Stand-in for okhttp 3's ConnectionPool (under an invented package): the connections, the limits the
// clean-up loop (app.runnables2.Dispatcher kind 18) evicts by, and evictAll.
package connection;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.internal.Util;

public class IdleConnectionPool {
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public boolean cleanupRunning;

    public IdleConnectionPool(int maxIdleConnections, long keepAliveNanos) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = keepAliveNanos;
    }

    /** The number of calls still using the connection. */
    public int activeAllocationCount(PooledConnection connection, long now) {
        // Returns the list size and ignores now; okhttp's version first drops references left by
        // leaked calls.
        return connection.allocations.size();
    }

    public void evictAll() {
        List<PooledConnection> evicted = new ArrayList<>();
        synchronized (this) {
            for (Iterator<PooledConnection> i = connections.iterator(); i.hasNext(); ) {
                PooledConnection connection = i.next();
                if (connection.allocations.isEmpty()) {
                    evicted.add(connection);
                    i.remove();
                }
            }
        }
        for (PooledConnection connection : evicted) Util.closeQuietly(connection.socket());
    }
}
