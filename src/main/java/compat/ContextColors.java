/*
 * A static wrapper that resolves a color resource through ContextCompat.getColor for the given
 * context.
 */
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ContextColors {

    private ContextColors() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
