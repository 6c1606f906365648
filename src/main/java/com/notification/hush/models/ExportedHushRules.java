/*
 * Bundles a version string with a list of Rule objects so they can be encoded and decoded
 * together. The one-argument constructor builds an instance from rules and stamps a fixed version
 * string. Decoding goes through the nested $serializer, which reads both elements, records them in
 * a bit mask and keeps whatever version string the input carries; the mask-checking constructor
 * rejects input lacking either element. Because equals and hashCode include the version, a decoded
 * instance with a different version string never equals one built locally from the same rules.
 */
package com.notification.hush.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import M7.h0_2;

import G6.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class ExportedHushRules {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 holds the list serializer for Rule items; slot 0 stays null because version is
     * written and read as a plain string.
     */
    public static final KSerializer[] childSerializers = {null, BuiltinSerializersKt.ListSerializer(Rule.$serializer.INSTANCE)};
    public final String version;
    public final List rules;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Two required elements, index 0 version and index 1 rules; serialize and deserialize
            // use these same indexes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.ExportedHushRules", $serializer, 2);
            serialDescriptor.addElement("version", false);
            serialDescriptor.addElement("rules", false);
            descriptor = serialDescriptor;
        }

        @Override // M7.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // Fills the null slot with StringSerializer so both elements have a serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, ExportedHushRules.childSerializers[1]};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ExportedHushRules value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.version);
            // Each rule is written by the Rule serializer held in the shared table.
            output.encodeSerializableElement(descriptor2, 1, ExportedHushRules.childSerializers[1], value.rules);
            output.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExportedHushRules) value);
        }

        @Override // M7.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return h0_2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ExportedHushRules deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = ExportedHushRules.childSerializers;
            String version = null;
            boolean decoding = true;
            // Bits: version 1, rules 2; both present gives 3.
            int seen = 0;
            List rules = null;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                // -1 means the input has no more elements, ending the loop.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    version = input.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else {
                    // An index other than 0 or 1 has no element here and aborts decoding.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    rules = (List) input.decodeSerializableElement(descriptor2, 1, serializers[1], rules);
                    seen |= 2;
                }
            }
            input.endStructure(descriptor2);
            // For example, input with rules but no version gives seen = 2, and 2 & 3 != 3 sends
            // the constructor down the missing-field path.
            return new ExportedHushRules(seen, version, rules);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize; the version is kept as read, with no comparison against the fixed
     * version that the other constructor stamps.
     */
    public ExportedHushRules(int seen, String version, List rules) {
        // both fields are required
        if (3 != (seen & 3)) {
            // Given the actual mask, the required mask 3 and the descriptor; the throw null after
            // it means no field is assigned from incomplete input.
            h0_2.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.rules = rules;
    }

    public ExportedHushRules(List rules) {
        // Rejects a null rules list up front. The version is not a parameter, so every instance
        // built this way carries the same version string.
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.version = "7.0.3";
        this.rules = rules;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportedHushRules)) {
            return false;
        }
        ExportedHushRules exportedHushRules = (ExportedHushRules) other;
        if (Intrinsics.areEqual(this.version, exportedHushRules.version) && Intrinsics.areEqual(this.rules, exportedHushRules.rules)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is rules' hash plus version's hash times 31. Locally built instances share one
        // version, so their hashes differ only through their rules.
        return this.rules.hashCode() + (this.version.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ExportedHushRules(version=" + this.version + ", rules=" + this.rules + ')';
    }
}
