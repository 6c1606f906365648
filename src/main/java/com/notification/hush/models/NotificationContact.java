/*
 * Pairs a name with a lookupKey string and serializes both through the nested $serializer
 * singleton that Companion.serializer() returns. Callers build instances with the two-string
 * constructor, which passes each argument to G6.b_2.F first. Deserialization goes through the mask
 * constructor, which requires both elements to have been read. name is element 0 and lookupKey is
 * element 1, and serialize, deserialize, equals, hashCode and toString all follow that order.
 */
package com.notification.hush.models;

import kotlinx.serialization.Serializable;
import J7.p_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import M7.h0_2;
import M7.u0_2;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class NotificationContact {
    /**
     * Declared before name, but name is element 0 in the descriptor.
     */
    public final String lookupKey;
    public final String name;
    public static final Companion Companion = new Companion();

    /**
     * Both parameters are String, so swapped arguments still compile; callers must pass name
     * first.
     */
    public NotificationContact(String name, String lookupKey) {
        G6.b_2.F(name, "name");
        G6.b_2.F(lookupKey, "lookupKey");
        this.name = name;
        this.lookupKey = lookupKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationContact)) {
            return false;
        }
        NotificationContact other = (NotificationContact) object;
        if (!G6.b_2.q(this.name, other.name)) {
            return false;
        }
        if (!G6.b_2.q(this.lookupKey, other.lookupKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        return this.lookupKey.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NotificationContact(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", lookupKey=");
        return f0_2.l(stringBuilder, this.lookupKey, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared ahead of the static block, which passes INSTANCE to the descriptor; Java's
         * textual initialization order requires this.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two required elements: name at index 0 and lookupKey at index 1.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.NotificationContact", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("lookupKey", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer instance serves both positions.
            final KSerializer stringSerializer = u0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(final Encoder encoder, final NotificationContact value) {
            G6.b_2.F(encoder, "encoder");
            G6.b_2.F(value, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are written every time, in index order.
            output.encodeStringElement(serialDesc, 0, value.name);
            output.encodeStringElement(serialDesc, 1, value.lookupKey);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NotificationContact) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return h0_2.b;
        }

        @Override
        public NotificationContact deserialize(Decoder decoder) {
            G6.b_2.F(decoder, "decoder");
            final SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
            int bitMask0 = 0;
            boolean decoding = true;
            String name = null;
            String lookupKey = null;
            while (decoding) {
                // -1 ends the loop, 0 reads name, 1 reads lookupKey, and any other index throws
                // p_2. Example: input giving lookupKey before name sets bit 2, then bit 1, for a
                // mask of 3.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new p_2(index);
                        }
                        // A repeated element overwrites the earlier value.
                        lookupKey = input.decodeStringElement(serialDesc, 1);
                        bitMask0 |= 2;
                    } else {
                        name = input.decodeStringElement(serialDesc, 0);
                        bitMask0 |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            input.endStructure(serialDesc);
            // The leading int argument selects the mask constructor instead of the public
            // two-string one.
            return new NotificationContact(bitMask0, name, lookupKey);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Both properties are required; a missing one fails deserialization.
    public NotificationContact(int mask0, String name, String lookupKey) {
        // Example: reading only name gives mask 1, and 1 & 3 = 1 ≠ 3, so h0_2.u runs and throw
        // null follows if it returns.
        if (3 != (mask0 & 3)) {
            h0_2.u(mask0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.lookupKey = lookupKey;
    }
}
