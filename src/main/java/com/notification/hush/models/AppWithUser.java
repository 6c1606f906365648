/*
 * Identifies an app for one user by user id, package name and app name, plus a numeric id that
 * defaults to 0. Its equals, hashCode and toString are built from all four fields. The nested
 * $serializer treats userId, packageName and appName as required elements 0 to 2, and id as
 * optional element 3. It writes id only when needed and sets it to 0 when id is absent on read.
 * Instances come from either the three-argument constructor, which sets id to 0, or the
 * mask-checked constructor called by deserialize.
 */
package com.notification.hush.models;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import app.http.Intrinsics;
import serialization.ComponentEntryPoint;
import serialization.GeneratedSerializers;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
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
public final class AppWithUser {
    public static final Companion Companion = new Companion();
    public final String appName;
    public final long id;
    public final String packageName;
    public final int userId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements ComponentEntryPoint {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order fixes the indices: userId 0, packageName 1, appName 2, id 3. The true flag
            // marks id as optional, which is why the constructor requires only the low three bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.AppWithUser", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("packageName", false);
            pluginGeneratedSerialDescriptor.addElement("appName", false);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers listed in the same index order as the descriptor: an int, two strings,
            // then a long.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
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
        public final AppWithUser deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Bitmask of the elements read: 1 userId, 2 packageName, 4 appName, 8 id.
            int i = 0;
            int userId = 0;
            String packageName = null;
            String appName = null;
            // Starts at 0, so an absent id already equals the constructor's default.
            long id = 0L;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    userId = beginStructure.decodeIntElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    packageName = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    appName = beginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        // Any index past 3 is rejected instead of ignored.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    id = beginStructure.decodeLongElement(descriptor2, 3);
                    i |= 8;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Example: input without id gives i = 7, which is accepted, and id becomes 0. Input
            // without appName gives i = 11, and 11 & 7 = 3 fails the check.
            return new AppWithUser(i, userId, packageName, appName, id);
        }

        public final void serialize(Encoder encoder, AppWithUser value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeIntElement(descriptor2, 0, value.userId);
            beginStructure.encodeStringElement(descriptor2, 1, value.packageName);
            beginStructure.encodeStringElement(descriptor2, 2, value.appName);
            // The id is optional and only written when it differs from its default.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.id != 0) {
                // shouldEncodeElementDefault lets the format ask for the default 0 to be written
                // anyway; otherwise an id of 0 is left out and restored as 0 on read.
                beginStructure.encodeLongElement(descriptor2, 3, value.id);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppWithUser) o);
        }
    }

    /**
     * Constructor for decoded data: i must include bits 1, 2 and 4 (7), and bit 8 decides whether
     * j is kept.
     */
    public AppWithUser(int i, int i2, String str, String str2, long j) {
        if (7 != (i & 7)) {
            GeneratedSerializers.throwMissingFields(i, 7, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null raises a NullPointerException and
            // construction stops.
            throw null;
        }
        this.userId = i2;
        this.packageName = str;
        this.appName = str2;
        // Without bit 8 the id is set to 0 whatever j is, which matches how serialize omits the
        // default.
        if ((i & 8) == 0) {
            this.id = 0L;
        } else {
            this.id = j;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppWithUser)) {
            return false;
        }
        AppWithUser appWithUser = (AppWithUser) obj;
        // All four fields count, including id, so two entries that differ only in id are unequal.
        return this.userId == appWithUser.userId && Intrinsics.areEqual(this.packageName, appWithUser.packageName) && Intrinsics.areEqual(this.appName, appWithUser.appName) && this.id == appWithUser.id;
    }

    public final int hashCode() {
        // Mixes userId, packageName, appName and id in that order with multiplier 31, over the
        // same fields that equals compares.
        return Long.hashCode(this.id) + f0_2.c(this.appName, f0_2.c(this.packageName, Integer.hashCode(this.userId) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppWithUser(userId=");
        sb.append(this.userId);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Convenience constructor: packageName and appName go through checkNotNullParameter, and id is
     * always 0, the same value an omitted id decodes to.
     */
    public AppWithUser(int userId, String packageName, String appName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.userId = userId;
        this.packageName = packageName;
        this.appName = appName;
        this.id = 0L;
    }
}
