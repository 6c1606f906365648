/*
 * Keeps at most the first n characters of text; an n below zero throws IllegalArgumentException.
 */
package kotlinstrings;

import kotlin.text.StringsKt;

public final class StringUtils {

    private StringUtils() {
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }
}
