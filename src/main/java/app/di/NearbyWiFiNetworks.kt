package app.di

import kotlinx.coroutines.flow.StateFlow

/** The names of the Wi-Fi networks found by the last scan. */
@Suppress("UNCHECKED_CAST")
val WifiSsidMonitor.nearbyWiFiNetworks: StateFlow<Set<String>>
    get() = ssidState as StateFlow<Set<String>>
