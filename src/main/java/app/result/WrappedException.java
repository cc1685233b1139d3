/*
 * An unchecked exception with an optional message and cause, used to carry failures as runtime
 * errors.
 */
package app.result;

public final class WrappedException extends RuntimeException {

    public WrappedException() {
    }

    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

}
