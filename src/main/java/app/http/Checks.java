/*
 * Forwards null and argument checks as static calls: Kotlin's Intrinsics checks for parameters and
 * expression values, and Hilt's Preconditions.checkArgument. Each one throws when its check fails.
 */
package app.http;

import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class Checks {

    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * errorMessage and args are handed on to Preconditions unchanged.
     */
    public static void checkArgument(boolean expression, String errorMessage, Object... args) {
        Preconditions.checkArgument(expression, errorMessage, args);
    }
}
