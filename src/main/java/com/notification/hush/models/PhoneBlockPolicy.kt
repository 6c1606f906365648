/*
 * Models a phone blocking policy as a sealed class with three variants, each holding its SIM
 * cards. Selection also holds chosen contacts and caller groups, which default to empty. Each
 * companion serializer() returns a custom serializer. All and None share SimCardsPolicySerializer,
 * which is given the variant's type name, its simCards getter and its constructor.
 */
package com.notification.hush.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
sealed class PhoneBlockPolicy {
    @Serializable
    data class All(val simCards: List<SIMAccount>) : PhoneBlockPolicy() {
        companion object {
            fun serializer(): KSerializer<All> = SimCardsPolicySerializer("com.notification.hush.models.PhoneBlockPolicy.All", All::simCards, ::All)
        }
    }

    @Serializable
    data class None(val simCards: List<SIMAccount>) : PhoneBlockPolicy() {
        companion object {
            fun serializer(): KSerializer<None> = SimCardsPolicySerializer("com.notification.hush.models.PhoneBlockPolicy.None", None::simCards, ::None)
        }
    }

    @Serializable
    data class Selection(
        val simCards: List<SIMAccount>,
        val selectedContacts: List<Contact>,
        val callerGroups: Set<String> = emptySet()
    ) : PhoneBlockPolicy() {
        companion object {
            fun serializer(): KSerializer<Selection> = SelectionPolicySerializer
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<PhoneBlockPolicy> = PhoneBlockPolicySerializerFactory() as KSerializer<PhoneBlockPolicy>
    }
}
