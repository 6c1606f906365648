package com.notification.hush.start

import app.hush.state.WiFiNetwork

/** The saved network names followed by the nearby ones not saved yet. */
class WifiNetworksMapper(private val nearbyWiFiNetworks: Set<String>) : (List<WiFiNetwork>) -> List<String> {
    override fun invoke(saved: List<WiFiNetwork>): List<String> =
        (saved.map { it.ssid } + nearbyWiFiNetworks).distinct()
}
