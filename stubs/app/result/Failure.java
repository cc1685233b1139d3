// Stand-in for kotlin.Result.Failure (under the package of the code's Result copy): a failed result's
// exception, which app.result.Result.exceptionOrNull reads.
package app.result;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
