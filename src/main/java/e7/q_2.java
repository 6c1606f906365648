/*
 * t is Kotlin's shared read-only empty list, kept raw-typed.
 */
package e7;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    public static final List t = CollectionsKt.emptyList();

    private q_2() {
    }
}
