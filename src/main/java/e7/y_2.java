package e7;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class y_2 {
    private y_2() {
    }

    public static <K, V> Map<K, V> T1(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
