/*
 * Holds one static, unsynchronized raw HashMap shared across the whole process.
 */
package app.registry;

import java.util.HashMap;

public abstract class ObjectRegistry {

    public static final HashMap registry = new HashMap(0);

}
