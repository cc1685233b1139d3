/*
 * A single shared, stateless value whose toString returns a fixed text.
 */
package app.result;

public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }

}
