/*
 * String helpers that let Java callers use Kotlin's StringsKt: prefix and substring tests with
 * optional case folding, a case-insensitive comparator, a blank test, a last-index search and
 * replace. Y1 and b2 make the same call.
 */
package x7;

import java.util.Comparator;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean C2(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    public static boolean Y1(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    public static boolean b2(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    public static Comparator<String> f2() {
        return StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE);
    }

    public static boolean m2(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static int o2(CharSequence value, String string, int defaults) {
        // defaults is a bit mask. With bit 2 set, the search starts at the last character, so
        // "abcab" starts at 4. Otherwise it starts at 0, so only a match at index 0 is found. The
        // search is always case-sensitive.
        int startIndex = (defaults & 2) != 0 ? value.length() - 1 : 0;
        return StringsKt.lastIndexOf(value, string, startIndex, false);
    }

    public static String w2(String value, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(value, oldValue, newValue, ignoreCase);
    }
}
