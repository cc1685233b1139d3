/*
 * A NullPointerException subtype that can carry an optional message.
 */
package app.result;

public final class NullValueException extends NullPointerException {

    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }

}
