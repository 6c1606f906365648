/*
 * Stand-in for RevenueCat's PurchasesConfiguration (see Purchases.kt): keeps the app user id.
 */
package com.revenuecat.purchases

import android.content.Context

/**
 * Keeps only the context, API key and app user id, while RevenueCat's builder also takes further
 * settings.
 */
class PurchasesConfiguration(builder: Builder) {
    val context: Context = builder.context
    val apiKey: String = builder.apiKey
    val appUserID: String? = builder.appUserID

    class Builder(val context: Context, val apiKey: String) {
        var appUserID: String? = null
            private set

        fun appUserID(appUserID: String?): Builder {
            this.appUserID = appUserID
            return this
        }

        fun build(): PurchasesConfiguration = PurchasesConfiguration(this)
    }
}
