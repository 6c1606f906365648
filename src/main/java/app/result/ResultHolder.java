/*
 * Reads the exception out of a boxed Result; non-failures give null.
 */
package app.result;

import kotlin.Result;

public final class ResultHolder {

    private ResultHolder() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
