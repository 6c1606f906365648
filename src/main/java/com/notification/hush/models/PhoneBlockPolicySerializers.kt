/*
 * Hand-written kotlinx serializers for PhoneBlockPolicy variants. SimCardsPolicySerializer is
 * generic and takes a serial name, a getter and a constructor. The Selection serializer writes
 * callerGroups only when needed. Decoding loops over element indices until DECODE_DONE, rejects
 * unknown indices and throws when a required field is absent.
 */
package com.notification.hush.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The generated serializers are untyped and are cast to their element types so the list
 * serializers are typed.
 */
@Suppress("UNCHECKED_CAST")
private val simCardsSerializer = ListSerializer(SIMAccount.`$serializer`.INSTANCE as KSerializer<SIMAccount>)

@Suppress("UNCHECKED_CAST")
private val contactsSerializer = ListSerializer(Contact.`$serializer`.INSTANCE as KSerializer<Contact>)

private val callerGroupsSerializer = SetSerializer(String.serializer())

/**
 * All and None hold only their SIM cards.
 */
internal class SimCardsPolicySerializer<T : PhoneBlockPolicy>(
    serialName: String,
    private val simCardsOf: (T) -> List<SIMAccount>,
    private val create: (List<SIMAccount>) -> T
) : KSerializer<T> {
    // Describes a single element at index 0, which serialize and deserialize both address.
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        element("simCards", simCardsSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, simCardsSerializer, simCardsOf(value))
    }

    // If simCards appears more than once, the last value wins. Any index other than 0 throws.
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        var simCards: List<SIMAccount>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> simCards = decodeSerializableElement(descriptor, 0, simCardsSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // If simCards never appeared, decoding throws with the descriptor's serial name in the
        // message.
        create(simCards ?: throw SerializationException("Field 'simCards' is required for type with serial name '${descriptor.serialName}', but it was missing"))
    }
}

internal object SelectionPolicySerializer : KSerializer<PhoneBlockPolicy.Selection> {
    /**
     * callerGroups is optional, so input without it decodes with an empty set.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.notification.hush.models.PhoneBlockPolicy.Selection") {
        element("simCards", simCardsSerializer.descriptor)
        element("selectedContacts", contactsSerializer.descriptor)
        element("callerGroups", callerGroupsSerializer.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PhoneBlockPolicy.Selection) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, simCardsSerializer, value.simCards)
        encodeSerializableElement(descriptor, 1, contactsSerializer, value.selectedContacts)
        // Writes callerGroups only when it is non-empty or the format asks for defaults to be
        // encoded, so an empty set leaves just two fields.
        if (shouldEncodeElementDefault(descriptor, 2) || value.callerGroups != emptySet<String>()) {
            encodeSerializableElement(descriptor, 2, callerGroupsSerializer, value.callerGroups)
        }
    }

    override fun deserialize(decoder: Decoder): PhoneBlockPolicy.Selection = decoder.decodeStructure(descriptor) {
        var simCards: List<SIMAccount>? = null
        var selectedContacts: List<Contact>? = null
        var callerGroups: Set<String> = emptySet()
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> simCards = decodeSerializableElement(descriptor, 0, simCardsSerializer)
                1 -> selectedContacts = decodeSerializableElement(descriptor, 1, contactsSerializer)
                2 -> callerGroups = decodeSerializableElement(descriptor, 2, callerGroupsSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // simCards and selectedContacts are required and throw when missing; callerGroups falls
        // back to the empty set.
        PhoneBlockPolicy.Selection(
            simCards ?: throw SerializationException("Field 'simCards' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            selectedContacts ?: throw SerializationException("Field 'selectedContacts' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            callerGroups
        )
    }
}
