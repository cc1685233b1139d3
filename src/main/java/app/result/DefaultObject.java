/*
 * Provides a single shared instance of a class with no state.
 */
package app.result;

public final class DefaultObject {

    public static final DefaultObject instance = new DefaultObject();

}
