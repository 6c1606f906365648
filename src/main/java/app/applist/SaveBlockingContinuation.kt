/*
 * Runs a FilterContactsJob built from the arguments in the z7.P_2.c coroutine context and returns
 * what the job returns. The job takes the arguments in its own order: contacts, packageName,
 * viewModel, appBlocker, rule, duration.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import app.hush.state.AppSelectionFilter
import com.notification.hush.models.AdvancedAppBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun saveBlocking(
    viewModel: RuleViewModel,
    contacts: List<Any>,
    appBlocker: AdvancedAppBlocking?,
    packageName: String,
    rule: AppSelectionFilter,
    duration: Long
) = withContext(
    z7.P_2.c,
    FilterContactsJob(contacts, packageName, viewModel, appBlocker, rule, duration, null) as suspend CoroutineScope.() -> Any?
)
