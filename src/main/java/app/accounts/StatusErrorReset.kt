/*
 * Shows ERROR for one second, then IDLE; the fragment's progress indicator stays visible during
 * that second.
 */
package app.accounts

import app.hush.state.AccountLoadState
import kotlinx.coroutines.delay

class StatusErrorReset(private val viewModel: AccountViewModel) {
    suspend fun run() {
        this.viewModel.accountsState.value = AccountLoadState.ERROR
        delay(1000L)
        this.viewModel.accountsState.value = AccountLoadState.IDLE
    }
}
