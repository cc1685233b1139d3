/*
 * A checked exception carrying only a message, so callers must declare or catch it.
 */
package codec;

public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
