/*
 * Holds a WorkManager log tag for constraint tracking, built with its prefix.
 */
package app.notification.flow;

import androidx.work.Logger;

public final class l_2 {
    public static final String a = Logger.tagWithPrefix("WorkConstraintsTracker");

    private l_2() {
    }
}
