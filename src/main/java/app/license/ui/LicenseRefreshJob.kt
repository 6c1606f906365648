package app.license.ui

import com.notification.hush.license.LicenseFragment
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class LicenseRefreshJob(
    private val fragment: LicenseFragment,
    private val force: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = fragment.settings
        // first() suspends until the flow emits once, so the check runs on a single read.
        val timestamp = settings.yearlyCancelTimestamp.first()
        // Stores the current time unless one is already stored and no overwrite is forced
        if (timestamp == null || force) {
            // Stored as epoch milliseconds.
            settings.put(settings.yearlyCancelTimestampKey, Instant.now().toEpochMilli())
        }
    }
}
