/*
 * Returns the exception held by a failed kotlin.Result passed as a boxed object, or null for any
 * other value.
 */
package core;

import kotlin.Result;

public final class ResultHolder {

    private ResultHolder() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
