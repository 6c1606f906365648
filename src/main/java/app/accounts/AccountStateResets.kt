package app.accounts

import app.hush.state.AccountLoadState
import kotlinx.coroutines.delay

/**
 * After a failed login the screen shows ERROR for one second, then goes back to IDLE with no
 * account signed in.
 */
suspend fun AccountViewModel.resetAccountStateToUnauthenticated() {
    accountsState.value = AccountLoadState.ERROR
    delay(1000L)
    accountsState.value = AccountLoadState.IDLE
}
