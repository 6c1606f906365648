/*
 * Throws the exception held by a failed Kotlin Result value; a successful one returns normally.
 */
package aa;

import kotlin.ResultKt;

public final class p_2 {
    private p_2() {
    }

    public static void q(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
