/*
 * Shows the new-version dialog to users with a paid or trial license who have not seen it yet. It
 * returns early if the shown flag is set, the license is neither type, the scope is cancelled, or
 * a fragment with the dialog's tag is already attached. Otherwise it waits 800 ms, checks for
 * cancellation again, and runs a DeferredAction through runCatchingLogged.
 */
package app.blocking.ui

import androidx.fragment.app.FragmentManager
import app.blocking.DeviceUtils
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import app.di.LicenseStore
import app.support.DeferredAction
import com.notification.hush.rules.RulesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.checkNewVersion(fragment: RulesFragment) {
    val dialogShown: Boolean = fragment.dataStoreManager.newVersionShownFlow.first()
    val z: Boolean = LicenseStore.licenseState.value is PaidLicense || LicenseStore.licenseState.value is TrialLicense
    if (dialogShown || !z || !isActive) {
        return
    }
    val manager: FragmentManager = fragment.childFragmentManager
    // The tag lookup keeps a second dialog from being added while one is still attached.
    if (manager.findFragmentByTag("NewVersionDialogFragment") != null) {
        return
    }
    delay(800L)
    if (isActive) {
        DeviceUtils.runCatchingLogged(null, DeferredAction(16, fragment, "NewVersionDialogFragment"), 3)
    }
}
