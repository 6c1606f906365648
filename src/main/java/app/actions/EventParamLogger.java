package app.actions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.ParametersBuilder;

/**
 * Adds a last parameter to an event's parameters and logs the event.
 */
public final class EventParamLogger {
    private EventParamLogger() {
    }

    public static void logWithParam(ParametersBuilder parameters, String key, String value, FirebaseAnalytics analytics, String eventName) {
        parameters.param(key, value);
        analytics.logEvent(eventName, parameters.getBundle());
    }
}
