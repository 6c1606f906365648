/*
 * t is Kotlin's shared read-only empty set, kept raw-typed.
 */
package e7;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class s_2 {
    public static final Set t = SetsKt.emptySet();

    private s_2() {
    }
}
