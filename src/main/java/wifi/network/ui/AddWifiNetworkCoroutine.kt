/*
 * Adds a Wi-Fi network by SSID: the fragment's DAO is cast to RuleDaoImpl, which throws
 * ClassCastException for any other DAO type, and a WifiNetworkWriteTask with argument 0 runs
 * through CollectUtils against its database.
 */
package wifi.network.ui

import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import app.database.RuleDaoImpl as RuleRepository
import app.database.WifiNetworkWriteTask
import app.pipeline.CollectUtils
import app.hush.state.WiFiNetwork

suspend fun SelectWifiNetworkFragment.addWifiNetwork(ssid: String) {
    val repository = viewModel.hushDao as RuleRepository
    CollectUtils.execute(repository.database, WifiNetworkWriteTask(repository, WiFiNetwork(ssid), 0))
}
