/*
 * a returns the exception inside a failed kotlin Result, or null for a success.
 */
package d7;

import kotlin.Result;

public final class l_2 {
    private l_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
