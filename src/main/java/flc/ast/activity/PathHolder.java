/*
 * Immutable holder of one path string, usable as both a Payload and a TabItem.
 */
package flc.ast.activity;

import app.dispatch.TabItem;
import dispatch.Payload;

public final class PathHolder implements Payload, TabItem {
    public final String path;

    public PathHolder(String p) {
        path = p;
    }
}
