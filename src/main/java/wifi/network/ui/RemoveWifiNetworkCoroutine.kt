/*
 * Removes one network by SSID: a WifiNetworkWriteTask with argument 1 runs on the database first,
 * and only then is the SSID dropped from the selected set, so a throwing write leaves the set
 * unchanged; an SSID that is not selected also leaves it unchanged.
 */
package wifi.network.ui

import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import app.database.RuleDaoImpl as RuleRepository
import app.database.WifiNetworkWriteTask
import app.pipeline.CollectUtils
import com.notification.hush.start.selectedNetworks
import com.notification.hush.start.wifiInfoManager
import app.hush.state.WiFiNetwork

suspend fun SelectWifiNetworkFragment.removeWifiNetwork(ssid: String) {
    val repository = viewModel.hushDao as RuleRepository
    CollectUtils.execute(repository.database, WifiNetworkWriteTask(repository, WiFiNetwork(ssid), 1))
    val selectedNetworks = viewModel.wifiInfoManager.selectedNetworks
    selectedNetworks.value = selectedNetworks.value - ssid
}
