package wifi

import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wifi.network.ui.clearWifiNetworks

/** Clears the networks saved for the rule being edited, on the scope it is launched in. */
class LoadNetworksBlock(
    private val fragment: SelectWifiNetworkFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.clearWifiNetworks()
    }
}
