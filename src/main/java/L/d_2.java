package L;

import androidx.core.graphics.ColorUtils;

public final class d_2 {
    private d_2() {
    }

    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
