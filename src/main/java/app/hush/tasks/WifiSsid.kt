package app.hush.tasks

import app.di.WifiSsidMonitor

/**
 * The SSID of the connected network, or null when none is known.
 */
fun WifiSsidMonitor.getCurrentSsid(): String? = ssidShared.value as String?
