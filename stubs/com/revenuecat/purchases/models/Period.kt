/*
 * Stand-in for RevenueCat's Period (see ../Purchases.kt).
 */
package com.revenuecat.purchases.models

data class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

    val valueInMonths: Double
        get() = when (unit) {
            Unit.DAY -> value / 30.0
            Unit.WEEK -> value / 4.345
            Unit.MONTH -> value.toDouble()
            Unit.YEAR -> value * 12.0
            Unit.UNKNOWN -> 0.0
        }
}
