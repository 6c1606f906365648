/*
 * Clears the Wi-Fi selection in three ordered steps: the in-memory selected set is emptied first,
 * then a RuleUpdateCallable with argument 2 runs on the repository database, and finally
 * selectedNetwork is reset to null.
 */
package wifi.network.ui

import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import app.database.RuleDaoImpl as RuleRepository
import app.database.RuleUpdateCallable
import app.pipeline.CollectUtils
import com.notification.hush.start.selectedNetwork
import com.notification.hush.start.selectedNetworks
import com.notification.hush.start.wifiInfoManager

suspend fun SelectWifiNetworkFragment.clearWifiNetworks()
{ viewModel.wifiInfoManager.selectedNetworks.value = emptySet()
    val repository = viewModel.hushDao as RuleRepository
    CollectUtils.execute(repository.database, RuleUpdateCallable(repository, 2))
    viewModel.selectedNetwork.value = null
}
