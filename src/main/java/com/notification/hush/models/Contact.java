/*
 * Represents a contact with a name, a list of SelectablePhoneNumber entries and a photo URI
 * string, and converts it to and from a serialized form through the nested $serializer.
 * Deserialization reads the three elements in any order, marks each in a bit mask and passes the
 * mask to a constructor that requires all three. A second constructor builds instances directly
 * with no mask check. Both equals and hashCode map each number's phoneNumber through c_2.V0 and
 * work on the resulting lists, so name and photoUri never affect equality or hashing.
 */
package com.notification.hush.models;

import util.LayoutInflaters;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import M7.h0_2;

import android.annotation.SuppressLint;

import G6.Intrinsics;

import e7.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import u6.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class Contact {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 holds the list serializer for SelectablePhoneNumber items; slots 0 and 2 are null
     * because name and photoUri go through the string element calls directly.
     */
    public static final KSerializer[] childSerializers = {null, BuiltinSerializersKt.ListSerializer(SelectablePhoneNumber.$serializer.INSTANCE), null};
    public final String name;
    public final List phoneNumbers;
    public final String photoUri;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Three elements with indexes 0 name, 1 phoneNumbers and 2 photoUri. These indexes are
            // repeated in serialize and deserialize and must change together.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.Contact", $serializer, 3);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("phoneNumbers", false);
            serialDescriptor.addElement("photoUri", false);
            descriptor = serialDescriptor;
        }

        @Override // M7.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // Replaces the null string slots with StringSerializer so each of the three elements
            // has a serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, Contact.childSerializers[1], StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Contact value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.name);
            // The phone number list is written through the shared table slot, so each item uses
            // the SelectablePhoneNumber serializer.
            output.encodeSerializableElement(descriptor2, 1, Contact.childSerializers[1], value.phoneNumbers);
            output.encodeStringElement(descriptor2, 2, value.photoUri);
            output.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Contact) value);
        }

        @Override // M7.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return h0_2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Contact deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = Contact.childSerializers;
            String name = null;
            List phoneNumbers = null;
            String photoUri = null;
            boolean decoding = true;
            // Bits: name 1, phoneNumbers 2, photoUri 4; a complete input yields 7.
            int seen = 0;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                // -1 ends the loop once the input has no more elements.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    phoneNumbers = (List) input.decodeSerializableElement(descriptor2, 1, serializers[1], phoneNumbers);
                    seen |= 2;
                } else {
                    // Any index other than 0, 1 or 2 is unknown to this descriptor and aborts
                    // decoding.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    photoUri = input.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                }
            }
            input.endStructure(descriptor2);
            return new Contact(seen, name, phoneNumbers, photoUri);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Only the low three bits are checked. For example, input lacking photoUri gives seen = 3, and
     * 3 & 7 != 7 triggers the missing-field call, whose following throw null ensures no field is
     * assigned.
     */
    public Contact(int seen, String name, List phoneNumbers, String photoUri) {
        // all three fields are required
        if (7 != (seen & 7)) {
            h0_2.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.phoneNumbers = phoneNumbers;
        this.photoUri = photoUri;
    }

    /**
     * Builds an instance for code that already holds the values, skipping the mask check; nothing
     * here rejects null arguments.
     */
    public Contact(String name, List phoneNumbers, String photoUri) {
        this.name = name;
        this.phoneNumbers = phoneNumbers;
        this.photoUri = photoUri;
    }

    // Contacts are compared by their phone numbers only.
    @Override
    public final boolean equals(Object other) {
        // Only another Contact can match. Both number lists are built the same way and compared as
        // whole lists, so two contacts with different names but the same mapped numbers are equal.
        if (other instanceof Contact) {
            Iterable numbers = (Iterable) this.phoneNumbers;
            // Mapped numbers are collected in list order, one entry per SelectablePhoneNumber, so
            // this list has the same length as phoneNumbers.
            Collection ownNumbers = new ArrayList<>(k_2.collectionSizeOrDefault(numbers, 10));
            for (SelectablePhoneNumber number : (Iterable<SelectablePhoneNumber>) numbers) {
                ownNumbers.add(c_2.V0(number.phoneNumber));
            }
            Iterable otherNumbers = (Iterable) ((Contact) other).phoneNumbers;
            Collection otherMapped = new ArrayList<>(k_2.collectionSizeOrDefault(otherNumbers, 10));
            for (SelectablePhoneNumber number : (Iterable<SelectablePhoneNumber>) otherNumbers) {
                otherMapped.add(c_2.V0(number.phoneNumber));
            }
            if (Intrinsics.areEqual(ownNumbers, otherMapped)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Rebuilds the same mapped list that equals builds and returns its hash. This keeps
        // hashCode consistent with equals: contacts equal by numbers get the same hash regardless
        // of name or photoUri.
        Collection ownNumbers = new ArrayList<>(k_2.collectionSizeOrDefault((Iterable) this.phoneNumbers, 10));
        for (SelectablePhoneNumber number : (Iterable<SelectablePhoneNumber>) this.phoneNumbers) {
            ownNumbers.add(c_2.V0(number.phoneNumber));
        }
        return ownNumbers.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the raw phone number entries, not the mapped values used for equality.
        return "Contact(name=" + this.name + ", phoneNumbers=" + this.phoneNumbers + ", photoUri=" + this.photoUri + ')';
    }
}
