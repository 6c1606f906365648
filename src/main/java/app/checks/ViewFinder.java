/*
 * Null check for Java callers: it returns the value itself, and null throws NullPointerException.
 */
package app.checks;

import java.util.Objects;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }
}
