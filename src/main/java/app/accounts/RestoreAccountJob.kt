/*
 * Saves the chosen account and a true flag through espManager and registers the license. It then
 * shows SUCCESS for one second before returning the load state to IDLE.
 */
package app.accounts

import app.flow.BooleanPrefSaver
import app.flow.StringPrefSaver
import app.hush.state.AccountLoadState
import app.hush.state.LicenseState
import app.di.LicenseStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RestoreAccountJob(private val viewModel: AccountViewModel, private val account: String, private val licenseState: LicenseState) {

    suspend fun run() {
        val espManager = this.viewModel.espManager
        // Both saves are launched on espManager's own scope and not awaited, so the license is
        // registered without waiting for them to finish.
        espManager.scope.launch {
            (StringPrefSaver(espManager, account, null) as suspend CoroutineScope.() -> Any?)(this)
        }
        espManager.scope.launch {
            (BooleanPrefSaver(espManager, true, null) as suspend CoroutineScope.() -> Any?)(this)
        }
        LicenseStore.registerLicense(licenseState)
        this.viewModel.accountsState.value = AccountLoadState.SUCCESS
        delay(1000L)
        this.viewModel.accountsState.value = AccountLoadState.IDLE
    }
}
