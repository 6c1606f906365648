package app.license.ui

import com.notification.hush.license.LicenseFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Leaves the licence screen the way its close button does. */
class LicenseFragmentTask(
    private val fragment: LicenseFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handleLicensePermission(fragment)
    }
}

/** Loads the licence offers again after an error. */
class LicenseRetryTask(
    private val viewModel: LicenseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadOfferings()
    }
}
