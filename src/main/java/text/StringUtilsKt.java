/*
 * Java-callable static wrappers over the Kotlin standard library's contains and isBlank text
 * checks.
 */
package text;

import kotlin.text.StringsKt;

public final class StringUtilsKt {

    private StringUtilsKt() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Empty text counts as blank.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
