package app.di;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class e_2 {
    public static final Map j = MapsKt.emptyMap();

    private e_2() {
    }
}
