package app.notification.flow

import app.hush.state.CustomerServiceTopic
import app.support2.SupportOptionsProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of a source flow on to [downstream], turned into what its screen shows. [kind]
 * picks the turn: 1 applies [argument] as a function; 2 gives the support topics with the picked
 * one ([argument] is the support view model) marked selected; any other kind passes the value on
 * as it is, such as the theme mode of the settings screen.
 */
class ForwardingCollector(
    val kind: Int,
    val downstream: FlowCollector<Any?>,
    val argument: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val result = when (kind) {
            1 -> (argument as (Any?) -> Any?)(value)
            2 -> {
                val picked = value as CustomerServiceTopic?
                SupportOptionsProvider().map { topic ->
                    CustomerServiceTopic(topic.stringRes, picked != null && topic.type == picked.type, topic.type)
                }
            }
            else -> value
        }
        downstream.emit(result)
    }
}
