package app.support2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the support form of [viewModel] when launched in a scope. */
class SendSupportRequestJob(
    private val viewModel: CustomerServiceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendSupportRequest()
    }
}
