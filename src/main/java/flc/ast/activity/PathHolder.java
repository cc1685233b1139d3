package flc.ast.activity;

import dispatch.Payload;

/**
 * Immutable payload that carries a single path, which may be null.
 */
public final class PathHolder implements Payload {
    public final String path;

    public PathHolder(String p) {
        path = p;
    }
}
