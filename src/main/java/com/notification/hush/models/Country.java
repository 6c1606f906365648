/*
 * Pairs an optional country code with an optional name, both nullable strings, and converts them
 * to and from a serialized form. The nested $serializer marks both elements optional and omits a
 * null element on output unless the encoder asks for defaults. On input it records which elements
 * were present in a bit mask. The mask-reading constructor keeps a decoded value only when its bit
 * is set, so an empty input yields a Country with both fields null instead of failing.
 */
package com.notification.hush.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import M7.h0_2;

import G6.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import v7.u_2;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class Country {
    public static final Companion Companion = new Companion();
    public final String countryCode;
    public final String name;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.Country", $serializer, 2);
            // The true argument marks the element optional, so inputs may leave it out without a
            // missing-field failure.
            serialDescriptor.addElement("countryCode", true);
            serialDescriptor.addElement("name", true);
            descriptor = serialDescriptor;
        }

        @Override // M7.GeneratedSerializer
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements are nullable strings, in descriptor order countryCode then name.
            return new KSerializer[]{u_2.getNullable(stringSerializer), u_2.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Country value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A null field is skipped unless the format is set to encode defaults; a non-null one
            // is written on every call. Skipping still decodes correctly because the constructor
            // turns an absent element into null.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.countryCode != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.countryCode);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.name);
            }
            output.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Country) value);
        }

        @Override // M7.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return h0_2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Country deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Both locals start null, so an element the input omits stays null.
            String countryCode = null;
            boolean decoding = true;
            int seen = 0;
            String name = null;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // An explicit null in the input decodes to null here and still sets bit 1, so
                    // present-but-null and absent give the same result after construction.
                    countryCode = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, countryCode);
                    seen |= 1;
                } else {
                    // Only indexes 0 and 1 exist; anything else aborts decoding.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    name = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                }
            }
            input.endStructure(descriptor2);
            // For example, input with only name gives seen = 2. Bit 1 is clear, so countryCode is
            // null; bit 2 is set, so name is kept.
            return new Country(seen, countryCode, name);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * No mask pattern causes a failure here; each bit only chooses between the passed value and
     * null.
     */
    public Country(int seen, String countryCode, String name) {
        // fields missing from the input stay null
        if ((seen & 1) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Country)) {
            return false;
        }
        Country country = (Country) other;
        // Two countries are equal when both fields match, with two nulls counting as a match.
        if (Intrinsics.areEqual(this.countryCode, country.countryCode) && Intrinsics.areEqual(this.name, country.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, so both null gives 0. With countryCode null and name "X" the
        // result is 0 * 31 + 88 = 88.
        String code = this.countryCode;
        int nameHash = 0;
        int codeHash;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }
        int result = codeHash * 31;
        String countryName = this.name;
        if (countryName != null) {
            nameHash = countryName.hashCode();
        }
        return result + nameHash;
    }

    @Override
    public final String toString() {
        // Null fields print as the word null.
        return "Country(countryCode=" + this.countryCode + ", name=" + this.name + ')';
    }
}
