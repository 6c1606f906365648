package extensions;

import android.content.Context;

import telecom.ThemeUtils;

public final class ContextExtensions {

    private ContextExtensions() {
    }

    /** The colour that the theme attribute {@code id} resolves to. */
    public static int getColor(Context context, int id) {
        return ThemeUtils.getThemeColor(context, id);
    }
}
