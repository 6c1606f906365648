/*
 * Kotlinx-serializable rule kinds: time based, date based or Wi-Fi network based, with a shared
 * Companion.
 */
package app.hush.state;

import com.notification.hush.models.RuleType$Companion;

@kotlinx.serialization.Serializable
public enum RuleType {
    TIME_BASED,
    DATE_BASED,
    WIFI_NETWORK;

    public static final RuleType$Companion Companion = new RuleType$Companion();
}
