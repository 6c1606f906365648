package app.viewmodel

import app.accounts.LicenseRestoreFragment
import app.hush.state.LicenseState
import com.notification.hush.start.StartFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the account info sheet over the start screen for the given license. */
class StartLicenseTask(
    private val license: LicenseState,
    private val fragment: StartFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LicenseRestoreFragment().show(
            fragment.childFragmentManager,
            LicenseRestoreFragment::class.java.simpleName,
        )
    }
}
