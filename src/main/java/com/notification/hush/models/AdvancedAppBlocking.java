/*
 * Holds one app-blocking rule (an app with its user, an on/off flag, a ContactsFilter type and a
 * set of contacts) in final fields, with equals, hashCode and toString built from those fields.
 * The nested $serializer writes the four fields as elements 0 to 3 of one structure, using the
 * shared childSerializers array for type and contacts. It reads them back in any order, then
 * rebuilds the object through the mask-checked constructor. The static copy helper builds a
 * changed instance while keeping chosen fields from an existing one.
 */
package com.notification.hush.models;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import app.hush.state.ContactsFilter;
import app.http.Intrinsics;
import serialization.ComponentEntryPoint;
import serialization.GeneratedSerializers;
import serialization.PhoneNumberFormatter;
import serialization.SupportFragment;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AdvancedAppBlocking {
    public static final Companion Companion;
    /**
     * Per-element serializers, indexed like the descriptor. Slots 0 and 1 stay null because
     * $serializer handles app and isEnabled with fixed serializers; slots 2 and 3 are read by both
     * serialize and deserialize.
     */
    public static final KSerializer[] childSerializers;
    public final AppWithUser app;
    public final Set contacts;
    public final boolean isEnabled;
    public final ContactsFilter type;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares the same four fields that hashCode mixes, so equal instances hash alike; type is
     * compared by identity as an enum constant.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdvancedAppBlocking)) {
            return false;
        }
        AdvancedAppBlocking other = (AdvancedAppBlocking) o;
        if (!Intrinsics.areEqual(this.app, other.app)) {
            return false;
        }
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        return Intrinsics.areEqual(this.contacts, other.contacts);
    }

    /**
     * Mixes app, isEnabled, type and contacts in that order, using multiplier 31.
     */
    @Override
    public final int hashCode() {
        int i = f0_2.d(this.isEnabled, this.app.hashCode() * 31, 31);
        return this.contacts.hashCode() + ((this.type.hashCode() + i) * 31);
    }

    @Override
    public final String toString() {
        return "AdvancedAppBlocking(app=" + this.app + ", isEnabled=" + this.isEnabled + ", type=" + this.type + ", contacts=" + this.contacts + ")";
    }

    public static final class $serializer implements ComponentEntryPoint {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Writes the elements in descriptor order 0 to 3. These indices must match the ones
     * deserialize switches on and the names added in the static block.
     */
    public void serialize(Encoder encoder, AdvancedAppBlocking value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(descriptor);
    Companion companion = AdvancedAppBlocking.Companion;
    output.encodeSerializableElement(descriptor, 0, AppWithUser.$serializer.INSTANCE, value.app);

    output.encodeBooleanElement(descriptor, 1, value.isEnabled);
    // Type and contacts use slots 2 and 3 of the shared array, so encoding and decoding go through
    // the same serializers.
    KSerializer[] kSerializerArr = AdvancedAppBlocking.childSerializers;
    output.encodeSerializableElement(descriptor, 2, kSerializerArr[2], value.type);
    output.encodeSerializableElement(descriptor, 3, kSerializerArr[3], value.contacts);
    output.endStructure(descriptor);
    }

    /**
     * Untyped entry point; a value of any other class fails the cast with a ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object o) {
        serialize(encoder, (AdvancedAppBlocking) o);
    }

    private $serializer() {
    }

    /**
     * Slot 1 holds SupportFragment.INSTANCE, even though serialize writes the boolean with
     * encodeBooleanElement; the array order must still follow the descriptor.
     */
    @Override
    public KSerializer[] childSerializers() {
    KSerializer kSerializer = AdvancedAppBlocking.childSerializers[2];
    return new KSerializer[]{AppWithUser.$serializer.INSTANCE, SupportFragment.INSTANCE, kSerializer, AdvancedAppBlocking.childSerializers[3]};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializers.EMPTY_SERIALIZERS;
    }

    @Override
    public AdvancedAppBlocking deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] kSerializerArr = AdvancedAppBlocking.childSerializers;

        // Bit n records that element n was read: app 1, isEnabled 2, type 4, contacts 8. The
        // constructor needs all four bits, 15 in total.
        int localBitMask = 0;
        boolean isEnabled = false;
        AppWithUser app = null;
        ContactsFilter type = null;
        Set contacts = null;

        boolean localReadIndex = true;

        // The decoder decides the element order; an index of -1 ends the structure.
        while (localReadIndex) {
            int localIndex = input.decodeElementIndex(descriptor);
            if (localIndex == -1) {
                localReadIndex = false;
            } else if (localIndex != 0) {
                if (localIndex != 1) {
                    if (localIndex != 2) {
                        if (localIndex != 3) {
                            // Any index past 3 is rejected rather than skipped.
                            throw new UnknownFieldException(localIndex);
                        }
                        // The value read so far is passed back as the previous value, so a format
                        // that repeats the element can build on the earlier one.
                        contacts = (Set) input.decodeSerializableElement(descriptor, 3,
                                kSerializerArr[3], contacts);
                        localBitMask |= 8;
                    } else {
                        type = (ContactsFilter) input.decodeSerializableElement(descriptor, 2,
                                kSerializerArr[2], type);
                        localBitMask |= 4;
                    }
                } else {
                    isEnabled = input.decodeBooleanElement(descriptor, 1);
                    localBitMask |= 2;
                }
            } else {
                app = (AppWithUser) input.decodeSerializableElement(descriptor, 0,
                        AppWithUser.$serializer.INSTANCE, app);
                localBitMask |= 1;
            }
        }

        input.endStructure(descriptor);
        // Example: input with only app, isEnabled and type gives mask 7, which fails the
        // constructor's 15 check.
        return new AdvancedAppBlocking(localBitMask, app, isEnabled, type, contacts);
    }

        static {
            // INSTANCE is assigned earlier in textual order, so the descriptor gets a non-null
            // serializer. The four names are registered as required elements in index order.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.AdvancedAppBlocking", INSTANCE, 4);
            generatedSerialDescriptor.addElement("app", false);
            generatedSerialDescriptor.addElement("isEnabled", false);
            generatedSerialDescriptor.addElement("type", false);
            generatedSerialDescriptor.addElement("contacts", false);
            descriptor = generatedSerialDescriptor;
        }
    }

    static {
        Companion = new Companion();
        // The enum serializer is built from ContactsFilter.values() under a serial name ending in
        // BlockingType. Contacts are handled by PhoneNumberFormatter wrapped around
        // NotificationContact's serializer.
        childSerializers = new KSerializer[]{null, null, Intrinsics.createEnumSerializer("com.notification.hush.models.AdvancedAppBlocking.BlockingType", ContactsFilter.values()), new PhoneNumberFormatter(NotificationContact.$serializer.INSTANCE, 2)};
    }

    /**
     * Called by deserialize; i is the bitmask of the elements actually read.
     */
    public AdvancedAppBlocking(int i, AppWithUser appWithUser, boolean isEnabled, ContactsFilter type, Set contacts) {
        // All four bits must be set (1|2|4|8 = 15). A mask of 11, with type missing, gives 11 & 15
        // = 11, so throwMissingFields runs.
        if (15 != (i & 15)) {
            GeneratedSerializers.throwMissingFields(i, 15, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null raises a NullPointerException, so no
            // half-filled instance is built.
            throw null;
        }
        this.app = appWithUser;
        this.isEnabled = isEnabled;
        this.type = type;
        this.contacts = contacts;
    }

    /**
     * Direct constructor: app and type go through checkNotNullParameter, and contacts is stored as
     * given.
     */
    public AdvancedAppBlocking(AppWithUser app, boolean isEnabled, ContactsFilter type, Set contacts) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(type, "type");
        this.app = app;
        this.isEnabled = isEnabled;
        this.type = type;
        this.contacts = contacts;
    }

    // Fields whose bit is set in mask take the value of the given instance.
    public static AdvancedAppBlocking copy(AdvancedAppBlocking blocking, boolean isEnabled, ContactsFilter type, Set contacts, int mask) {
        // Example: mask 6 keeps isEnabled and type from blocking and uses the passed contacts;
        // bits other than 2, 4 and 8 have no effect here.
        if ((mask & 2) != 0) {
            isEnabled = blocking.isEnabled;
        }
        if ((mask & 4) != 0) {
            type = blocking.type;
        }
        if ((mask & 8) != 0) {
            contacts = blocking.contacts;
        }
        // app has no mask bit, so it is always carried over from blocking.
        AppWithUser app = blocking.app;
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        return new AdvancedAppBlocking(app, isEnabled, type, contacts);
    }
}
