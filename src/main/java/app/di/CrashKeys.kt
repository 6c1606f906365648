package app.di

/**
 * App-wide values read by the blocking services and the startup code.
 */
object CrashKeys {

    /** Set by MiuiVersionChecker: true when the device reports a MIUI version. */
    @JvmField
    @Volatile
    var isMiuiDevice: Boolean = false

    /** Ids of this app's own notifications that the blocking rules may act on. */
    @JvmField
    val ownNotificationIds: List<Int> = listOf(123, 321, 485, 638, 765, 892, 9543)

    /** Action titles, matched ignoring case, that mark a call notification's decline action. */
    @JvmField
    val declineKeywords: List<String> = listOf("decline")

    /** Further action titles, matched ignoring case, that also decline a call. */
    @JvmField
    val rejectKeywords: List<String> = listOf("reject")

    /** Packages whose notifications are expected to name a sender. */
    @JvmField
    val contactAppPackages: List<String> = listOf("com.whatsapp", "com.whatsapp.w4b")

    /** In-app Remote Config defaults, returned until values are fetched. */
    @JvmField
    val defaults: Map<String, Any> = mapOf(
        "free_trial_days" to "7",
        "license_offer_with_lifetime" to "",
        "price_change_subscription_ids" to "[]",
        "timer_discount_minutes" to 15.0,
        "discount_percentage" to 0L
    )

    /** Stands for "any app" where an export names the package it is shared with. */
    @JvmField
    val appPackageName: String = "share_any_app"

    /** Keys (photoUri) of the special caller entries: unknown callers, non-contacts and group callers. */
    @JvmField
    val excludedKeys: List<String> = listOf("@@", "~~))**", "(*&^&^%)")
}
