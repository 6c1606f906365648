/*
 * Returns the first n characters of value, or all of value when it is shorter.
 */
package x7;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static String Q2(int n, String value) {
        return StringsKt.take(value, n);
    }
}
