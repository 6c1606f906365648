/*
 * Holds one app entry with four required fields: an icon string, a list of AppText entries, a list
 * of AppBanner entries and an app store link string, and converts it to and from a serialized
 * form. The nested $serializer builds one descriptor that lists the four element names in index
 * order. Its serialize and deserialize methods both follow that order and use the class-level
 * childSerializers table for the two list elements. Deserialization records each decoded element
 * in a bit mask and hands it to the mask-checking constructor, which rejects input lacking any
 * element; Companion.serializer returns the single $serializer instance.
 */
package com.notification.hush.models;

import util.LayoutInflaters;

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
public final class AppfinityApp {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: slots 1 and 2 hold list serializers for the nested AppText and
     * AppBanner types. Slots 0 and 3 stay null because the string elements are encoded and decoded
     * directly as strings instead of through this table.
     */
    public static final KSerializer[] childSerializers = {null, BuiltinSerializersKt.ListSerializer(AppText.$serializer.INSTANCE), BuiltinSerializersKt.ListSerializer(AppBanner.$serializer.INSTANCE), null};
    public final String icon;
    public final List text;
    public final List banners;
    public final String appStoreLink;

    /**
     * Singleton created in the static block. Its descriptor must match the element indexes 0 to 3
     * used by serialize and deserialize, so adding, removing or reordering fields means updating
     * the addElement calls and every index together.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.AppfinityApp", $serializer, 4);
            // The false argument marks each element as not optional, which matches the
            // constructor's demand that all four bits of the mask are set.
            serialDescriptor.addElement("icon", false);
            serialDescriptor.addElement("text", false);
            serialDescriptor.addElement("banners", false);
            serialDescriptor.addElement("appStoreLink", false);
            descriptor = serialDescriptor;
        }

        @Override // M7.GeneratedSerializer
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = AppfinityApp.childSerializers;
            // Fills the null string slots of the shared table with StringSerializer, so the
            // returned array has a serializer for each of the four elements.
            return new KSerializer[]{StringSerializer.INSTANCE, childSerializers[1], childSerializers[2], StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, AppfinityApp value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Elements are written in descriptor order; the lists go through the shared table
            // slots so their items use the AppText and AppBanner serializers.
            output.encodeStringElement(descriptor2, 0, value.icon);
            KSerializer[] serializers = AppfinityApp.childSerializers;
            output.encodeSerializableElement(descriptor2, 1, serializers[1], value.text);
            output.encodeSerializableElement(descriptor2, 2, serializers[2], value.banners);
            output.encodeStringElement(descriptor2, 3, value.appStoreLink);
            output.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an untyped value; a value of any other class fails the
            // cast with ClassCastException.
            serialize(encoder, (AppfinityApp) value);
        }

        @Override // M7.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return h0_2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public AppfinityApp deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = AppfinityApp.childSerializers;
            String icon = null;
            List text = null;
            List banners = null;
            String appStoreLink = null;
            boolean decoding = true;
            // Bit i is set once element i is read: icon 1, text 2, banners 4, appStoreLink 8, so a
            // complete input yields 15.
            int seen = 0;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                // -1 is the library's signal that no elements remain, ending the loop; the other
                // indexes may arrive in whatever order the input gives them.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    icon = input.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    text = (List) input.decodeSerializableElement(descriptor2, 1, serializers[1], text);
                    seen |= 2;
                } else if (index == 2) {
                    banners = (List) input.decodeSerializableElement(descriptor2, 2, serializers[2], banners);
                    seen |= 4;
                } else {
                    // Any index beyond 3 is not an element of this descriptor and aborts decoding
                    // with UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    appStoreLink = input.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                }
            }
            input.endStructure(descriptor2);
            // Missing elements leave their locals null and their bits clear. For example, input
            // without banners gives seen = 1|2|8 = 11, which the constructor rejects.
            return new AppfinityApp(seen, icon, text, banners, appStoreLink);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize; only the low four bits of seen are inspected, so higher bits make no
     * difference.
     */
    public AppfinityApp(int seen, String icon, List text, List banners, String appStoreLink) {
        // all four fields are required
        if (15 != (seen & 0xf)) {
            // Receives the observed mask, the required mask 15 and the descriptor; the throw null
            // after it leaves no path in which fields are assigned from incomplete input.
            h0_2.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.icon = icon;
        this.text = text;
        this.banners = banners;
        this.appStoreLink = appStoreLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppfinityApp)) {
            return false;
        }
        AppfinityApp appfinityApp = (AppfinityApp) other;
        // Compares all four fields pairwise with Intrinsics.areEqual; any single mismatch returns
        // false.
        if (Intrinsics.areEqual(this.icon, appfinityApp.icon) && Intrinsics.areEqual(this.text, appfinityApp.text) && Intrinsics.areEqual(this.banners, appfinityApp.banners) && Intrinsics.areEqual(this.appStoreLink, appfinityApp.appStoreLink)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31. The seed icon.hashCode() * 31 is
        // combined with text, that result is combined with banners, and appStoreLink's hash is
        // added last. The same four fields drive equals, so equal objects get equal hashes.
        return this.appStoreLink.hashCode() + LayoutInflaters.combineHash(this.banners, LayoutInflaters.combineHash(this.text, this.icon.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "AppfinityApp(icon=" + this.icon + ", text=" + this.text + ", banners=" + this.banners + ", appStoreLink=" + this.appStoreLink + ')';
    }
}
