// Stand-in for okhttp's HTTP/2 connection (under an invented package): its name and PING frame writer.
package http2;

public interface Http2Session {
    String getConnectionName();

    void writePing(boolean reply, int payload1, int payload2);
}
