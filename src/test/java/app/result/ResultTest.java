/*
 * Checks that Result.exceptionOrNull returns the exception only when given a Failure that wraps
 * it, and null for a plain value, a bare exception or null.
 */
package app.result;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ResultTest {
    @Test
    public void exceptionOrNullReadsOnlyFailures() {
        IllegalStateException e = new IllegalStateException("x");
        assertSame(e, Result.exceptionOrNull(new Failure(e)));
        assertNull(Result.exceptionOrNull("value"));
        assertNull(Result.exceptionOrNull(e));
        assertNull(Result.exceptionOrNull(null));
    }
}
