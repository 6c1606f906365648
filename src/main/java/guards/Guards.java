/*
 * check throws NullPointerException when value is null and otherwise does nothing.
 */
package guards;

import kotlin.jvm.internal.Intrinsics;

public final class Guards {

    private Guards() {
    }

    public static void check(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
