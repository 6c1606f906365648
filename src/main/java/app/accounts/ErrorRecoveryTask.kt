/*
 * Puts the view model's account state in ERROR for one second and resets it to IDLE. It then
 * passes LoginFailureCoroutine and RevenueCatLogin.run to runWithDefaults to try the login again.
 */
package app.accounts

import app.blocking.DeviceUtils
import app.blocking.runWithDefaults
import app.hush.state.AccountLoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ErrorRecoveryTask(
    private val owner: AccountViewModel,
    private val key: String,
    private val value: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.accountsState.value = AccountLoadState.ERROR
        delay(1000L)
        owner.accountsState.value = AccountLoadState.IDLE
        DeviceUtils.runWithDefaults(
            LoginFailureCoroutine(owner, key, value, null),
            RevenueCatLogin(owner, scope, key, value)::run
        )
    }
}
