/*
 * Serializable enum naming the three kinds of rule: time, date, Wi-Fi network.
 */
package com.notification.hush.models

import kotlinx.serialization.Serializable

@Serializable
enum class RuleType {
    TIME_BASED,
    DATE_BASED,
    WIFI_NETWORK
}
