/*
 * Holds an update record of versionCode, isCritical and showAfterDays and moves it through
 * kotlinx.serialization via the nested $serializer singleton that Companion.serializer() returns.
 * All three elements are declared required, so serialize writes each one unconditionally.
 * deserialize gathers them into locals plus a bit mask. The mask constructor accepts the object
 * only when all three bits are set, so every decoded instance carries values actually read from
 * the input.
 */
package com.notification.hush.models;

import A.e_2;

import kotlinx.serialization.Serializable;
import J7.p_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import M7.M_2;
import M7.T_2;
import M7.g_2;
import M7.h0_2;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class HushUpdate {
    /**
     * Element indices are versionCode 0, isCritical 1 and showAfterDays 2, which is not the
     * declaration order here.
     */
    public final boolean isCritical;
    public final int showAfterDays;
    public final long versionCode;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HushUpdate)) {
            return false;
        }
        HushUpdate other = (HushUpdate) object;
        if (this.versionCode != other.versionCode) {
            return false;
        }
        if (this.isCritical != other.isCritical) {
            return false;
        }
        return this.showAfterDays == other.showAfterDays;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.versionCode) * 31;
        int withCritical = f0_2.d(this.isCritical, result, 31);
        return Integer.hashCode(this.showAfterDays) + withCritical;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HushUpdate(versionCode=");
        stringBuilder.append(this.versionCode);
        stringBuilder.append(", isCritical=");
        stringBuilder.append(this.isCritical);
        stringBuilder.append(", showAfterDays=");
        // e_2.p receives the builder, showAfterDays and the closing ')'.
        return e_2.p(stringBuilder, this.showAfterDays, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, because Java runs static initializers in textual order
         * and the descriptor needs a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The false flag marks each element required, which is why serialize never consults
            // shouldEncodeElementDefault.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.HushUpdate", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("versionCode", false);
            pluginGeneratedSerialDescriptor.addElement("isCritical", false);
            pluginGeneratedSerialDescriptor.addElement("showAfterDays", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Positions must line up with element indices 0..2 from the static block.
            final KSerializer[] arr = new KSerializer[3];
            arr[0] = T_2.a;
            arr[1] = g_2.a;
            arr[2] = M_2.a;
            return arr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(final Encoder encoder, final HushUpdate value) {
            G6.b_2.F(encoder, "encoder");
            G6.b_2.F(value, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            // All three elements are written every time, in index order.
            output.encodeLongElement(serialDesc, 0, value.versionCode);
            output.encodeBooleanElement(serialDesc, 1, value.isCritical);
            output.encodeIntElement(serialDesc, 2, value.showAfterDays);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HushUpdate) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return h0_2.b;
        }

        @Override
        public HushUpdate deserialize(Decoder decoder) {
            G6.b_2.F(decoder, "decoder");
            final SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Zero and false are only placeholders; a missing element leaves its bit clear and the
            // constructor rejects the mask, so these defaults never reach an object.
            long versionCode = 0L;
            int bitMask0 = 0;
            boolean decoding = true;
            boolean isCritical = false;
            int showAfterDays = 0;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        // The break leaves only the switch; the while loop keeps running until
                        // decoding turns false.
                        break;
                    case 0:
                        // A repeated element overwrites the earlier value, since the primitive
                        // decode takes no previous value.
                        versionCode = input.decodeLongElement(serialDesc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        isCritical = input.decodeBooleanElement(serialDesc, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        showAfterDays = input.decodeIntElement(serialDesc, 2);
                        bitMask0 |= 4;
                        break;
                    default:
                        // Any index outside -1 and 0..2 throws p_2 with that index.
                        throw new p_2(index);
                }
            }
            input.endStructure(serialDesc);
            return new HushUpdate(bitMask0, versionCode, isCritical, showAfterDays);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // All three properties are required; a missing one fails deserialization.
    public HushUpdate(int mask0, long versionCode, boolean isCritical, final int showAfterDays) {
        // Example: input with only versionCode and isCritical gives mask 3, and 3 & 7 = 3 ≠ 7, so
        // h0_2.u runs. If it returns, throw null raises NullPointerException, so no half-filled
        // object is built. Bits above the low three are masked away.
        if (7 != (mask0 & 7)) {
            h0_2.u(mask0, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = versionCode;
        this.isCritical = isCritical;
        this.showAfterDays = showAfterDays;
    }
}
