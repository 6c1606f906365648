/*
 * Keeps a per-thread PathMeasure holder, since kind 0 is not 12, and passes trim-path requests to
 * Lottie's path utilities.
 */
package K2;

import android.graphics.Path;
import com.airbnb.lottie.utils.Utils;

public final class h_2 {
    public static final g_2 a = new g_2(0);

    private h_2() {
    }

    public static void a(Path path, float startValue, float endValue, float offsetValue) {
        Utils.applyTrimPathIfNeeded(path, startValue, endValue, offsetValue);
    }
}
