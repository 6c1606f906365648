package checks

import app.hush.state.NoValidLicense
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope

/** True when [today] is after the day the user started with the app. */
class SalePeriodCheck(
    private val kind: Int,
    private val today: ZonedDateTime,
    private val license: NoValidLicense,
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? =
        license.installDate?.let { today.isAfter(it) }
}
