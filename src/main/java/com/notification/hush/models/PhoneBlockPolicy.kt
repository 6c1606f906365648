package com.notification.hush.models

import kotlinx.serialization.Serializable

@Serializable
sealed class PhoneBlockPolicy {
    @Serializable
    data class All(val simCards: List<SIMAccount>) : PhoneBlockPolicy()

    @Serializable
    data class None(val simCards: List<SIMAccount>) : PhoneBlockPolicy()

    /**
     * The default lets data stored without callerGroups still deserialize.
     */
    @Serializable
    data class Selection(
        val simCards: List<SIMAccount>,
        val selectedContacts: List<Contact>,
        val callerGroups: Set<String> = emptySet()
    ) : PhoneBlockPolicy()
}
