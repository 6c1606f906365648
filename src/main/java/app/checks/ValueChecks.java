/*
 * Lets Java callers rethrow the failure a Kotlin Result holds, if it holds one.
 */
package app.checks;

import kotlin.ResultKt;

public final class ValueChecks {

    private ValueChecks() {
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
