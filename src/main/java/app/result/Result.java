/*
 * Serializable base whose helper returns a Failure's exception, and null for any other value,
 * including null.
 */
package app.result;

import java.io.Serializable;

public abstract class Result implements Serializable {

    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

}
