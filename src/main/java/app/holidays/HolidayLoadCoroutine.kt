package app.holidays

import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import com.notification.hush.start.loadSuspended
import kotlinresults.AppUtils
import kotlinx.coroutines.CoroutineScope

/** Loads the countries offered for holidays; a failure is shown on the screen while it is attached. */
class HolidayLoadCoroutine(private val fragment: CalendarDatesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = fragment.viewModel.loadSuspended()
        if (result.exceptionOrNull() != null) {
            AppUtils.runIfAttached(fragment, CalendarDatesAction(fragment, 0))
        }
    }
}
