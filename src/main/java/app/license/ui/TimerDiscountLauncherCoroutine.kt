/*
 * Restarts a discount countdown each time a stored start time is emitted, turning the
 * remote-config minute count into seconds.
 */
package app.license.ui

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LicenseViewModel.timerDiscountLauncher() {
    // A new emission cancels any running countdown, and a null value starts none.
    dataStoreManager.timerValues.collectLatest { startTime ->
        startTime?.let {
            // A zero value falls back to 15 minutes, which gives 900 seconds, and fractional
            // minutes are truncated.
            val minutes = Firebase.remoteConfig.getDouble(
                "timer_discount_minutes"
            ).toInt().takeIf { it != 0 } ?: 15
            val duration = minutes.toDuration(DurationUnit.MINUTES)

            val seconds = duration.toLong(DurationUnit.SECONDS).toInt()

            runCountdown(startTime, seconds)
        }
    }
}
