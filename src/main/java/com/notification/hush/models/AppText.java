/*
 * Holds a title and subtitle tagged with a language, with equals, hashCode and toString built from
 * all three strings. It serializes as three string elements in descriptor order: language, title,
 * subTitle (indices 0, 1, 2). This differs from the order the fields are declared in, and
 * serialize, deserialize and the mask-checked constructor all follow the descriptor order.
 * Decoding accepts the elements in any order but fails unless all three were read.
 */
package com.notification.hush.models;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import app.http.Intrinsics;
import serialization.ComponentEntryPoint;
import serialization.GeneratedSerializers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AppText {
    public static final Companion Companion = new Companion();
    public final String language;
    public final String subTitle;
    public final String title;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements ComponentEntryPoint {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The addElement order sets the indices (language 0, title 1, subTitle 2), and every
            // element is required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.AppText", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("language", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subTitle", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All three elements are strings, so one shared StringSerializer fills every slot.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializers.EMPTY_SERIALIZERS;
        }

        @Override
        public final AppText deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            String str2 = null;
            String str3 = null;
            // Bits 1, 2 and 4 record that language, title and subTitle were read.
            int i = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // str2 holds title and str3 holds subTitle, matching the constructor's
                    // parameter order rather than the field order.
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        // Indices past 2 are rejected instead of skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str3 = beginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Example: title and subTitle present but language absent gives i = 6; 6 & 7 = 6, so
            // the constructor throws for the missing field.
            return new AppText(i, str, str2, str3);
        }

        public final void serialize(Encoder encoder, AppText value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Written in descriptor order, with title before subTitle, so the indices match what
            // deserialize expects.
            beginStructure.encodeStringElement(descriptor2, 0, value.language);
            beginStructure.encodeStringElement(descriptor2, 1, value.title);
            beginStructure.encodeStringElement(descriptor2, 2, value.subTitle);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppText) o);
        }
    }

    /**
     * Bits 1, 2 and 4 must all be set (7 in total); the strings are stored without further checks.
     */
    public AppText(int i, String str, String str2, String str3) {
        if (7 != (i & 7)) {
            GeneratedSerializers.throwMissingFields(i, 7, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null raises a NullPointerException, so no
            // partial object exists.
            throw null;
        }
        this.language = str;
        this.title = str2;
        this.subTitle = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppText)) {
            return false;
        }
        AppText appText = (AppText) obj;
        // Compares all three strings; hashCode uses the same three, so equal texts hash alike.
        return Intrinsics.areEqual(this.language, appText.language) && Intrinsics.areEqual(this.title, appText.title) && Intrinsics.areEqual(this.subTitle, appText.subTitle);
    }

    public final int hashCode() {
        // Starts from the language hash times 31, brings in title through f0_2.c with 31, then
        // adds the subTitle hash.
        return this.subTitle.hashCode() + f0_2.c(this.title, this.language.hashCode() * 31, 31);
    }

    public final String toString() {
        // The text lists the fields in descriptor order: language, title, subTitle.
        StringBuilder sb = new StringBuilder("AppText(language=");
        sb.append(this.language);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        return f0_2.l(sb, this.subTitle, ')');
    }
}
