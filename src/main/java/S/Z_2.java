/*
 * Shared view-to-string map whose weak keys let views no longer referenced elsewhere be collected.
 */
package S;

import android.view.View;
import java.util.WeakHashMap;

public final class Z_2 {
    public static final WeakHashMap<View, String> a = new WeakHashMap<>();

    private Z_2() {
    }
}
