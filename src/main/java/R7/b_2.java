package R7;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

public final class b_2 {
    private b_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
