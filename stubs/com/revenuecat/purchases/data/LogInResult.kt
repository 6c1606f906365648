/*
 * Stand-in for RevenueCat's LogInResult (see ../Purchases.kt).
 */
package com.revenuecat.purchases.data

import com.revenuecat.purchases.CustomerInfo

class LogInResult(val customerInfo: CustomerInfo, val created: Boolean)
