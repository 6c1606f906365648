/*
 * Subscription period kinds, serialized under the lowercase names given by each SerialName
 * annotation.
 */
package com.revenuecat.purchases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PeriodType {
    @SerialName("normal") NORMAL,
    @SerialName("intro") INTRO,
    @SerialName("trial") TRIAL
}
