package support

import app.support2.CustomerServiceFragment

/** A tapped support topic becomes the message of the support request. */
class SupportItemCallback(
    private val host: CustomerServiceFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(topic: Any?) {
        host.viewModel.messageStateFlow.value = topic
    }
}
