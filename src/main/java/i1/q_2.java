package i1;

import com.google.android.gms.common.internal.Objects;

public final class q_2 {
    private q_2() {
    }

    public static boolean m(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
