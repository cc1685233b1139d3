/*
 * A ClassCastException subtype that always carries a message.
 */
package app.result;

public final class TypeMismatchException extends ClassCastException {

    public TypeMismatchException(String message) {
        super(message);
    }

}
