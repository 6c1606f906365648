/*
 * Keeps the view model's countdownText current by looping until the scope is cancelled, re-reading
 * the rule on each pass. With an end time set, it shows the time left and falls to all zeros once
 * that time has passed. Without an end time, it shows the selected duration with zero seconds.
 */
package app.obrefen.ui

import java.util.Locale
import telecom.firstValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class CountdownTicker(
    private val viewModel: LicenseFragmentCompanion
) {

    suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val rule = firstValue(viewModel.ruleFlow)
            val endEpoch = rule?.timerEndEpochMs

            viewModel.countdownText.update {
                if (endEpoch != null) {
                    val remainingMs = endEpoch - System.currentTimeMillis()
                    if (remainingMs <= 0) {
                        "00h 00m 00s"
                    } else {
                        // Worked example: 3,725,000 ms left gives 1 hour, 2 minutes and 5 seconds,
                        // shown as 01h 02m 05s. Hours are not capped at 24, so long timers show
                        // three or more hour digits.
                        val hours = remainingMs / (1000 * 60 * 60)
                        val minutes = (remainingMs / (1000 * 60)) % 60
                        val seconds = (remainingMs / 1000) % 60
                        String.format(
                            Locale.getDefault(),
                            "%02d%s %02d%s %02d%s",
                            hours, "h", minutes, "m", seconds, "s"
                        )
                    }
                } else {
                    // No running timer: show the selected duration.
                    val hours = viewModel.durationMinutes.value / 60
                    val minutes = viewModel.durationMinutes.value % 60
                    String.format(
                        Locale.getDefault(),
                        "%02d%s %02d%s %02d%s",
                        hours, "h", minutes, "m", 0, "s"
                    )
                }
            }

            // Because of the 50 ms pause, the text is rebuilt many times per second, so the
            // seconds digit changes soon after each real second.
            delay(50)
        }
    }
}
