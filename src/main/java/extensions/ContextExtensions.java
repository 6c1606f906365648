package extensions;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextExtensions {

    private ContextExtensions() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
