/*
 * Sends higher-priority log messages to Crashlytics as recorded exceptions, using the crashlytics
 * handle that AnalyticsLogger creates when it loads.
 */
package app.actions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsLogTree extends m8.b_2 {
    @Override
    public final void e(int i, String str, Throwable th) {
        G6.b_2.F(str, "message");
        // Only messages above debug priority are reported
        if (i > 3) {
            FirebaseCrashlytics firebaseCrashlytics = AnalyticsLogger.crashlytics;
            // The message becomes the exception text and th becomes its cause, which may be null.
            firebaseCrashlytics.recordException(new Exception(str, th));
        }
    }
}
