/*
 * Drives the wizard's Wi-Fi step against Robolectric's WifiManager. Scan results are seeded, a
 * scan-results broadcast is sent, and the list is polled until the scanned SSIDs appear. Two names
 * are typed through the add flow, one of them is removed with a long press and the guided layout's
 * action button, and the one left is picked and confirmed before the wizard finishes. The stored
 * rule must be a Wi-Fi rule whose wifiNetwork is the picked name.
 */
package jobs.wizard

import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.widget.EditText
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.hush.state.RuleType
import com.notification.hush.R
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import start.HostRunner
import jobs.rules.RulesScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wizard's Wi-Fi step lists the networks a scan saw, takes networks typed by name and removes one again, and
 * the rule made with the
 * picked network stores it.
 */
@RunWith(HostRunner::class)
class WifiRuleTest {
    /**
     * Reads the adapter's submitted list, not the laid-out rows, and compares items by toString,
     * so every check here relies on an item printing as its network name.
     */
    private fun names(list: RecyclerView): List<String> =
        (list.adapter as ListAdapter<*, *>).currentList.map { it.toString() }

    @Test
    fun wifiStepListsScannedAndTypedNetworksAndStoresPickedOne() {
        val app = RuntimeEnvironment.getApplication()
        val wifi = app.getSystemService(WifiManager::class.java)
        // Each ScanResult carries only its SSID, and it is set before the wizard opens.
        shadowOf(wifi).setScanResults(listOf("HomeNet", "Office").map { name -> ScanResult().also { it.SSID = name } })

        val activity = Wizard.toWhenStep("At the cafe")
        Wizard.click(activity, R.id.wifi)
        Wizard.click(activity, R.id.wifi_card)
        assertEquals(R.id.selectWifiNetworkFragment, Wizard.destination(activity))
        // The broadcast is sent once the step is showing, and the list is then polled, not read at
        // once.
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        val list = activity.findViewById<RecyclerView>(R.id.k1_0543)!!
        RulesScreen.waitFor("scanned networks") { names(list).containsAll(listOf("HomeNet", "Office")) }

        Wizard.click(activity, R.id.k1_0359) // add a network by name
        activity.findViewById<EditText>(R.id.k1_0542)!!.setText("Cafe")
        Wizard.click(activity, R.id.k1_008f)
        RulesScreen.waitFor("typed network listed") { names(list).contains("Cafe") }

        // A typed network is removed again by a long press and the card's confirm button.
        Wizard.click(activity, R.id.k1_0359)
        activity.findViewById<EditText>(R.id.k1_0542)!!.setText("Old")
        Wizard.click(activity, R.id.k1_008f)
        RulesScreen.waitFor("second typed network listed") { names(list).contains("Old") }
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // is laid out first and the !! below holds.
        Wizard.layout(list)
        list.findViewHolderForAdapterPosition(names(list).indexOf("Old"))!!.itemView.performLongClick()
        RulesScreen.idle()
        val fragment = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host)!!
            .childFragmentManager.fragments.first { it is SelectWifiNetworkFragment } as SelectWifiNetworkFragment
        (fragment.binding.supportLayout as app.binding.GuidedLayoutBinding).actionButton.performClick()
        RulesScreen.waitFor("network removed") { !names(list).contains("Old") }
        // Only "Old" goes: the two scanned networks and the other typed one stay listed.
        assertTrue(names(list).containsAll(listOf("HomeNet", "Office", "Cafe")))

        Wizard.layout(list)
        val position = names(list).indexOf("Cafe")
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        RulesScreen.idle()
        Wizard.click(activity, R.id.cancel_button) // confirm
        assertEquals(R.id.newEditRuleFragment, Wizard.destination(activity))
        Wizard.click(activity, R.id.nextButton) // finish

        RulesScreen.waitFor("stored rule") { RulesScreen.rules().any { it.name == "At the cafe" } }
        val rule = RulesScreen.rules().first { it.name == "At the cafe" }
        assertEquals(RuleType.WIFI_NETWORK, rule.type)
        // The typed name picked from the row is what gets stored.
        assertEquals("Cafe", rule.wifiNetwork)
        assertTrue(rule.phoneBlockPolicy is com.notification.hush.models.PhoneBlockPolicy.All)
    }
}
