/*
 * Per-thread holder whose kind picks what each thread gets: a Random for kind 12 and a PathMeasure
 * for any other kind.
 */
package K2;

import android.graphics.PathMeasure;
import java.util.Random;

public final class g_2 extends ThreadLocal<Object> {
    public final int a;

    public g_2(int kind) {
        this.a = kind;
    }

    @Override
    protected Object initialValue() {
        switch (this.a) {
            case 12:
                return new Random();
            default:
                return new PathMeasure();
        }
    }
}
