package wifi.network.ui

import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Removes one saved Wi-Fi network of the rule being edited, as a coroutine body. */
class RemoveWifiNetworkCoroutine(
    private val fragment: SelectWifiNetworkFragment,
    private val ssid: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.removeWifiNetwork(ssid)
}
