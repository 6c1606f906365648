/*
 * Holds a banner's language and its list of images, with equals, hashCode and toString built from
 * both fields. It serializes as a two-element structure, with language at index 0 and images at
 * index 1. The nested $serializer writes both in that order and reads them in any order. It tracks
 * the elements read in a bitmask, which the mask-checked constructor checks before storing the
 * values.
 */
package com.notification.hush.models;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import app.http.Intrinsics;
import serialization.ComponentEntryPoint;
import serialization.GeneratedSerializers;
import serialization.PhoneNumberFormatter;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AppBanner {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because language is written with encodeStringElement directly. Slot 1,
     * PhoneNumberFormatter over StringSerializer, handles images in both directions.
     */
    public static final KSerializer[] childSerializers = {null, new PhoneNumberFormatter(StringSerializer.INSTANCE, 0)};
    public final String language;
    public final List images;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements ComponentEntryPoint {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is already set by the earlier field initializer. Both names are added as
            // required elements, matching the mask of 3 that the constructor demands.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.AppBanner", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("language", false);
            pluginGeneratedSerialDescriptor.addElement("images", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returned in descriptor order: a string serializer for language, then the shared
            // images serializer from slot 1.
            return new KSerializer[]{StringSerializer.INSTANCE, AppBanner.childSerializers[1]};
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
        public final AppBanner deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = AppBanner.childSerializers;
            String str = null;
            List list = null;
            // Bit 1 marks that language was read, bit 2 that images was read.
            int i = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than -1, 0 or 1 stops decoding with an
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], list);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Example: input with only language gives i = 1, and 1 & 3 = 1, not 3, so the
            // constructor reports images as missing.
            return new AppBanner(i, str, list);
        }

        public final void serialize(Encoder encoder, AppBanner value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, value.language);
            // Uses the same slot-1 serializer that deserialize reads with, so the list is encoded
            // and decoded the same way.
            beginStructure.encodeSerializableElement(descriptor2, 1, AppBanner.childSerializers[1], value.images);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; a value that is not an AppBanner fails the cast.
            serialize(encoder, (AppBanner) o);
        }
    }

    /**
     * Constructor for decoded data; i must contain both bits before the values are stored.
     */
    public AppBanner(int i, String str, List list) {
        if (3 != (i & 3)) {
            GeneratedSerializers.throwMissingFields(i, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises a
            // NullPointerException.
            throw null;
        }
        this.language = str;
        this.images = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppBanner)) {
            return false;
        }
        AppBanner appBanner = (AppBanner) obj;
        return Intrinsics.areEqual(this.language, appBanner.language) && Intrinsics.areEqual(this.images, appBanner.images);
    }

    public final int hashCode() {
        // Combines the language hash times 31 with the images hash, over the same two fields that
        // equals compares.
        return this.images.hashCode() + (this.language.hashCode() * 31);
    }

    public final String toString() {
        return "AppBanner(language=" + this.language + ", images=" + this.images + ")";
    }
}
