/*
 * Records an integer custom key on the default Crashlytics instance, to be attached to later crash
 * reports.
 */
package c3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class d_2 {
    private d_2() {
    }

    public static void b(String key, int value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
