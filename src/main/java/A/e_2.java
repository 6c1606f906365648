/*
 * Static helpers for linear interpolation, one step of a hash that tolerates null values,
 * inflating a layout from a parent view's context, and appending a value plus a closing character
 * to a builder.
 */
package A;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
    private e_2() {
    }

    public static float a(float end, float start, float fraction, float offset) {
        // Example: end 10, start 2, fraction 0.5 and offset 2 give 8 * 0.5 + 2 = 6.
        return (end - start) * fraction + offset;
    }

    public static int d(Object value, int hash, int multiplier) {
        // A null value adds 0, so null fields still take part in the hash.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static View f(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static String p(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
