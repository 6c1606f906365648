/*
 * Static helpers forward to the Kotlin runtime's null checks and equality, Dagger Hilt's
 * checkState and roundToInt, for Java callers.
 */
package app.checks;

import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class Checks {

    private Checks() {
    }

    public static void checkParam(Object value, String paramName) {
        // Throws when value is null, naming paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean isEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and null is never equal to a non-null value.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkState(boolean expression, String errorMessage, Object... args) {
        Preconditions.checkState(expression, errorMessage, args);
    }

    public static int roundToInt(double value) {
        // Rounds half up, so 2.5 gives 3 and -2.5 gives -2, while NaN throws.
        return MathKt.roundToInt(value);
    }
}
