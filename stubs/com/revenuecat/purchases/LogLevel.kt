/*
 * Stand-in for RevenueCat's LogLevel (see Purchases.kt).
 */
package com.revenuecat.purchases

enum class LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
