/*
 * Static helpers for inflation. inflate takes its LayoutInflater from the parent's context but
 * inflates into the separately given root. requireInstance returns a non-null value unchanged and
 * throws NullPointerException for null.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.Objects;

public final class LayoutInflaters {

    private LayoutInflaters() {
    }

    public static View inflate(ViewGroup parent, int layoutResId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, root, attachToRoot);
    }

    public static <T> T requireInstance(T value) {
        return Objects.requireNonNull(value);
    }
}
