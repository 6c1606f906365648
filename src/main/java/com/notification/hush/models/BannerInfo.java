/*
 * Carries a banner's type, text and color strings plus a show flag, all four required, and
 * converts it to and from a serialized form. The nested $serializer describes the elements in the
 * fixed order type, text, color, show. Its serialize method writes them in that order, while
 * deserialize reads them in whatever order the input gives, tracking each in a bit mask before
 * calling the mask-checking constructor. Every element is a string or a boolean, so no class-level
 * serializer table is kept.
 */
package com.notification.hush.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import M7.h0_2;

import G6.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class BannerInfo {
    public static final Companion Companion = new Companion();
    public final String type;
    public final String text;
    public final String color;
    public final boolean show;

    /**
     * Single instance built in the static block; the descriptor's element indexes 0 to 3 must stay
     * in step with the index arguments used in serialize and deserialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.BannerInfo", $serializer, 4);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("text", false);
            serialDescriptor.addElement("color", false);
            serialDescriptor.addElement("show", false);
            descriptor = serialDescriptor;
        }

        @Override // M7.GeneratedSerializer
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One entry per element in descriptor order: three strings, then the boolean.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, BannerInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.type);
            output.encodeStringElement(descriptor2, 1, value.text);
            output.encodeStringElement(descriptor2, 2, value.color);
            // The flag is written as a primitive boolean element on every call, whether true or
            // false.
            output.encodeBooleanElement(descriptor2, 3, value.show);
            output.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BannerInfo) value);
        }

        @Override // M7.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return h0_2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public BannerInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            String type = null;
            String text = null;
            String color = null;
            // The false start value never reaches a built object on its own. If the input lacks
            // show, bit 8 stays clear and the constructor rejects the mask.
            boolean show = false;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                // -1 means the input has no more elements.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    type = input.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    text = input.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else if (index == 2) {
                    color = input.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                } else {
                    // Indexes other than 0 to 3 have no matching element and abort decoding.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    show = input.decodeBooleanElement(descriptor2, 3);
                    seen |= 8;
                }
            }
            input.endStructure(descriptor2);
            // For example, input with only type and show sets seen = 1|8 = 9, and 9 & 15 != 15
            // sends the constructor down its failure path.
            return new BannerInfo(seen, type, text, color, show);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public BannerInfo(int seen, String type, String text, String color, boolean show) {
        // all four fields are required
        if (15 != (seen & 0xf)) {
            // Passed the actual mask, the required mask 15 and the descriptor; the throw null
            // after it means no field is assigned from incomplete input.
            h0_2.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.text = text;
        this.color = color;
        this.show = show;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerInfo)) {
            return false;
        }
        BannerInfo bannerInfo = (BannerInfo) other;
        // The strings are compared with Intrinsics.areEqual and the flag with ==; all four must
        // match.
        if (Intrinsics.areEqual(this.type, bannerInfo.type) && Intrinsics.areEqual(this.text, bannerInfo.text) && Intrinsics.areEqual(this.color, bannerInfo.color) && this.show == bannerInfo.show) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with type.hashCode() * 31, passes text and then color through f0_2.c with
        // multiplier 31, and adds Boolean.hashCode(show). That last term is 1231 for true and 1237
        // for false, so two banners differing only in show have hashes 6 apart.
        return Boolean.hashCode(this.show) + f0_2.c(this.color, f0_2.c(this.text, this.type.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "BannerInfo(type=" + this.type + ", text=" + this.text + ", color=" + this.color + ", show=" + this.show + ')';
    }
}
