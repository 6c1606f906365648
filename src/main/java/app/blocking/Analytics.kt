package app.blocking

import android.os.Build
import app.actions.AnalyticsLogger

/** Named analytics events without parameters, and the platform checks that go with them. */
object Analytics {

    fun logEvent(name: String) {
        AnalyticsLogger.analytics.logEvent(name, null)
    }

    /** Quick settings tiles can be offered to the user from Android 13 on. */
    fun canRequestAddTile(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
