/*
 * Checks that WifiSsidMonitor picks up a scan-results broadcast and publishes the SSIDs it
 * contains as a set in its state. Surrounding quotes are removed, blank names are dropped and
 * duplicates are merged.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiSsidMonitorTest {

    /**
     * Builds a scan result with only its SSID set. The field is deprecated, hence the suppression.
     */
    private fun scanResult(ssid: String) = ScanResult().apply {
        @Suppress("DEPRECATION")
        SSID = ssid
    }

    @Test
    fun scanResultsArePublishedWithoutQuotesBlanksOrRepeats() {
        val context = RuntimeEnvironment.getApplication()
        val monitor = WifiSsidMonitor(context)
        // Not connected: the monitor starts from the fallback label.
        assertEquals(context.getString(0x7f140269), WifiSsidMonitor.currentSsid(context))

        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A quoted Home, a blank, Office and an unquoted Home must reduce to two names.
        shadowOf(wifiManager).setScanResults(
            listOf(scanResult("\"Home\""), scanResult(" "), scanResult("Office"), scanResult("Home"))
        )
        context.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // Idling the main looper delivers the broadcast to the monitor's receiver before the
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // Compared as a set, so neither order nor count of repeats matters.
        assertEquals(setOf("Home", "Office"), monitor.ssidState.value)
    }
}
