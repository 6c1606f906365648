/*
 * Describes one phone account: a SIM slot number, an optional carrier name, label and phone
 * number, a country code, a PhoneAccountHandle and an account id string. It can be written to an
 * Android Parcel and serialized with kotlinx.serialization. The nested $serializer uses indices 0
 * to 6 in declaration order. Only countryIso (index 4) is optional; when it is absent on input, it
 * is rebuilt from the default locale's country in upper case. serialize uses the same locale value
 * to decide whether to leave the country out, so writing and reading must agree on the default
 * locale for the value to come back unchanged.
 */
package com.notification.hush.models;

import G6.b_2;

import M7.h0_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import parcel.ParcelCreator;

import app.ui.PhoneAccountHandleSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.os.Parcel;
import android.os.Parcelable;
import android.telecom.PhoneAccountHandle;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import v7.u_2;

@Serializable
public final class SIMAccount implements Parcelable {

    public final String carrierName;
    /**
     * Stored as given; no range is enforced by either constructor.
     */
    public final int simSlot;
    
    public static final Companion Companion = new Companion();
    
    public final String label;
    public final String phoneNumber;
    
    public final String countryIso;
    
    /**
     * Written to parcels with writeParcelable and serialized through PhoneAccountHandleSerializer.
     */
    public final PhoneAccountHandle handle;
    
    public final String phoneAccountId;
    
    /**
     * Android requires a Parcelable to expose a public static CREATOR. Here it is a ParcelCreator
     * built with the argument 19, and the fields it reads must follow the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<SIMAccount> CREATOR = new ParcelCreator(19);

    /**
     * countryIso, handle and phoneAccountId go through the argument check. carrierName, label and
     * phoneNumber are stored unchecked, and hashCode treats a null in any of those three as 0.
     */
    public SIMAccount(int simSlot, String carrierName, String label, String phoneNumber, String countryIso, PhoneAccountHandle handle, String phoneAccountId) {
        b_2.F(countryIso, "countryIso");
        b_2.F(handle, "handle");
        b_2.F(phoneAccountId, "phoneAccountId");
        this.simSlot = simSlot;
        this.carrierName = carrierName;
        this.label = label;
        this.phoneNumber = phoneNumber;
        this.countryIso = countryIso;
        this.handle = handle;
        this.phoneAccountId = phoneAccountId;
    }

    // Used by the serializer; seenFields has one bit per property found in the input.
    public SIMAccount(int seenFields, int simSlot, String carrierName, String label, String phoneNumber, String countryIso, PhoneAccountHandle handle, String phoneAccountId) {
        // Mask 111 is 1 + 2 + 4 + 8 + 32 + 64, every element bit except 16 (countryIso). The
        // nullable strings still count as required: their key must be present even when its value
        // is null.
        if (111 != (seenFields & 111)) {
            // If this call returns, the throw null after it raises a NullPointerException, so no
            // object is built without a required element.
            h0_2.u(seenFields, 111, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.simSlot = simSlot;
        this.carrierName = carrierName;
        this.label = label;
        this.phoneNumber = phoneNumber;
        // The default is read from the locale at decode time. For example, input written under a
        // locale with country FR that omitted the country, and read under DE, yields DE.
        if ((seenFields & 16) == 0) {
            String country = Locale.getDefault().getCountry();
            b_2.E(country, "getCountry(...)");
            Locale locale = Locale.getDefault();
            b_2.E(locale, "getDefault(...)");
            // Upper-casing uses the default locale's own casing rules.
            String upperCase = country.toUpperCase(locale);
            b_2.E(upperCase, "toUpperCase(...)");
            this.countryIso = upperCase;
        } else {
            this.countryIso = countryIso;
        }
        this.handle = handle;
        this.phoneAccountId = phoneAccountId;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SIMAccount)) {
            return false;
        }
        // Compares all seven properties in declaration order; the three nullable strings and the
        // handle go through the same comparison call as the others.
        SIMAccount simAccount = (SIMAccount) other;
        if (this.simSlot != simAccount.simSlot) {
            return false;
        }
        if (!b_2.q(this.carrierName, simAccount.carrierName)) {
            return false;
        }
        if (!b_2.q(this.label, simAccount.label)) {
            return false;
        }
        if (!b_2.q(this.phoneNumber, simAccount.phoneNumber)) {
            return false;
        }
        if (!b_2.q(this.countryIso, simAccount.countryIso)) {
            return false;
        }
        if (!b_2.q(this.handle, simAccount.handle)) {
            return false;
        }
        return b_2.q(this.phoneAccountId, simAccount.phoneAccountId);
    }

    @Override
    public final int hashCode() {
        // Builds the hash in declaration order with multiplier 31. The three nullable strings each
        // add 0 when null.
        int result = Integer.hashCode(this.simSlot) * 31;
        String carrierName = this.carrierName;
        result = (result + (carrierName == null ? 0 : carrierName.hashCode())) * 31;
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        // The helper receives countryIso, the running result and 31. handle's hash is added to its
        // value, that sum is multiplied by 31, and phoneAccountId's hash is added last.
        int withCountryIso = f0_2.c(this.countryIso, result, 31);
        return this.phoneAccountId.hashCode() + ((this.handle.hashCode() + withCountryIso) * 31);
    }

    @Override
    public final String toString() {
        int simSlot = this.simSlot;
        String carrierName = this.carrierName;
        String label = this.label;
        String phoneNumber = this.phoneNumber;
        String countryIso = this.countryIso;
        PhoneAccountHandle phoneAccountHandle = this.handle;
        String phoneAccountId = this.phoneAccountId;
        // Lists every property in declaration order; the last append and the closing parenthesis
        // go through the helper.
        StringBuilder sb = new StringBuilder("SIMAccount(simSlot=");
        sb.append(simSlot);
        sb.append(", carrierName=");
        sb.append(carrierName);
        sb.append(", label=");
        sb.append(label);
        sb.append(", phoneNumber=");
        sb.append(phoneNumber);
        sb.append(", countryIso=");
        sb.append(countryIso);
        sb.append(", handle=");
        sb.append(phoneAccountHandle);
        sb.append(", phoneAccountId=");
        return f0_2.l(sb, phoneAccountId, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        b_2.F(out, "out");
        out.writeInt(this.simSlot);
        out.writeString(this.carrierName);
        out.writeString(this.label);
        out.writeString(this.phoneNumber);
        out.writeString(this.countryIso);
        out.writeParcelable(this.handle, flags);
        out.writeString(this.phoneAccountId);
    }

	public static final class Companion {
		
        public final KSerializer serializer() {
            return SIMAccount.$serializer.INSTANCE;
        }
    }

	public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven elements; only countryIso is marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.SIMAccount", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("simSlot", false);
            pluginGeneratedSerialDescriptor.addElement("carrierName", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("phoneNumber", false);
            pluginGeneratedSerialDescriptor.addElement("countryIso", true);
            pluginGeneratedSerialDescriptor.addElement("handle", false);
            pluginGeneratedSerialDescriptor.addElement("phoneAccountId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

		@Override
        public KSerializer[] childSerializers() {
			// Slots 1 to 3 wrap StringSerializer for the nullable strings. Slots 4 and 6 use it
			// directly, and slot 5 uses the handle serializer.
			return new KSerializer[]{IntSerializer.INSTANCE, u_2.S(StringSerializer.INSTANCE), u_2.S(StringSerializer.INSTANCE), u_2.S(StringSerializer.INSTANCE), StringSerializer.INSTANCE, PhoneAccountHandleSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

		@Override
        public SIMAccount deserialize(Decoder decoder) {
			b_2.F(decoder, "decoder");
			SerialDescriptor serialDescriptor = descriptor;
			CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            int seenFields = 0;
            // simSlot starts at 0 and the objects start at null; the mask, not these start values,
            // decides what was present.
            int simSlot = 0;
            String carrierName = null;
            String label = null;
            String phoneNumber = null;
            String countryIso = null;
            PhoneAccountHandle handle = null;
            String phoneAccountId = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
					case 0:
						simSlot = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
					case 1:
						// carrierName, label and phoneNumber are decoded with the nullable
						// variant, so a null value sets the bit like any other value.
						carrierName = (String)compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, carrierName);
                        seenFields |= 2;
                        break;
					case 2:
						label = (String)compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, label);
                        seenFields |= 4;
                        break;
					case 3:
						phoneNumber = (String)compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, phoneNumber);
                        seenFields |= 8;
                        break;
					case 4:
						// countryIso and phoneAccountId are read as plain strings, matching how
						// serialize writes them.
						countryIso = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
						handle = (PhoneAccountHandle)compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, PhoneAccountHandleSerializer.INSTANCE, handle);
                        seenFields |= 32;
                        break;
                    case 6:
						phoneAccountId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The constructor applies the required-mask check and the locale default for
            // countryIso.
            return new SIMAccount(seenFields, simSlot, carrierName, label, phoneNumber, countryIso, handle, phoneAccountId);
        }

		@Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

		@Override
        public KSerializer[] typeParametersSerializers() {
            return h0_2.b;
        }

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (SIMAccount)value);
		}
		
		public void serialize(Encoder encoder, SIMAccount value) {
            b_2.F(encoder, "encoder");
            b_2.F(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Elements are written in index order, with index 4 conditional.
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, value.simSlot);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.carrierName);
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.label);
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.phoneNumber);
            // The country is skipped when it equals the default locale's country and defaults are not encoded.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4)) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 4, value.countryIso);
            } else {
                // Recomputes the locale default on every call, using the same steps as the
                // decoding constructor. A country equal to it is left out, so the reader fills it
                // from its own locale.
                String country = Locale.getDefault().getCountry();
                b_2.E(country, "getCountry(...)");
                Locale locale = Locale.getDefault();
                b_2.E(locale, "getDefault(...)");
                String upperCase = country.toUpperCase(locale);
                b_2.E(upperCase, "toUpperCase(...)");
                if (!b_2.q(value.countryIso, upperCase)) {
                    compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 4, value.countryIso);
                }
            }
            // handle and phoneAccountId are always written, after the country decision.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 5, PhoneAccountHandleSerializer.INSTANCE, value.handle);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 6, value.phoneAccountId);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }
}
