package app.accounts

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the device's Google accounts into the view model when it is created. */
class AccountInitCoroutine(
    private val viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AccountsLoader(viewModel).load(scope)
    }
}
