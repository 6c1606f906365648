/*
 * Sets Timber's tag for the next log call and starts a message builder with the given prefix.
 */
package androidx.fragment.app;

import timber.log.Timber;

public final class p_2 {
    private p_2() {
    }

    public static StringBuilder d(Object logger, String tag, String prefix) {
        Timber.Forest.tag(tag);
        return new StringBuilder(prefix);
    }
}
