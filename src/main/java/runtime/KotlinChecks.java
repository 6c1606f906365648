/*
 * Static forwards to Kotlin runtime helpers.
 */
package runtime;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinChecks {

    private KotlinChecks() {
    }

    /**
     * Null-safe equality: two nulls are equal; otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException naming paramName when value is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Wraps the enum values array as an EnumEntries list.
     */
    public static <E extends Enum<E>> EnumEntries<E> enumEntriesOf(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
