/*
 * Holds a phone number string together with a mutable selection flag, which starts as true. It
 * provides value equality and a kotlinx.serialization serializer. The nested $serializer maps
 * phoneNumber to index 0 (required) and isSelected to index 1 (optional). When decoding, an absent
 * flag becomes true. When encoding, a true flag is left out unless defaults are requested, so both
 * directions agree on true as the default.
 */
package com.notification.hush.models;

import util.LayoutInflaters;

import G6.b_2;

import M7.h0_2;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.annotation.SuppressLint;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class SelectablePhoneNumber {
    public final String phoneNumber;
    
	/**
	 * Mutable and read by equals and hashCode, so toggling it changes the object's equality and
	 * hash.
	 */
	public boolean isSelected;
    
    public static final Companion Companion = new Companion();

    /**
     * New numbers start selected; only phoneNumber goes through the argument check.
     */
    public SelectablePhoneNumber(String phoneNumber) {
		b_2.F(phoneNumber, "phoneNumber");
		this.phoneNumber = phoneNumber;
		this.isSelected = true;
    }

    // Used by the serializer; seenFields has one bit per property found in the input.
    public SelectablePhoneNumber(int seenFields, String phoneNumber, boolean isSelected) {
        // Mask 1 is phoneNumber's bit. For example, input holding only isSelected gives seenFields
        // = 2, and 2 & 1 = 0, so this branch runs.
        if (1 != (seenFields & 1)) {
            // If this call returns, the throw null after it raises a NullPointerException, so no
            // object is built without a phone number.
            h0_2.u(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phoneNumber = phoneNumber;
        // Bit 2 is isSelected. When it is absent the flag is true, the same default the public
        // constructor sets.
        if ((seenFields & 2) == 0) {
            this.isSelected = true;
        } else {
            this.isSelected = isSelected;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectablePhoneNumber)) {
            return false;
        }
        SelectablePhoneNumber selectablePhoneNumber = (SelectablePhoneNumber) other;
        if (!b_2.q(this.phoneNumber, selectablePhoneNumber.phoneNumber)) {
            return false;
        }
        return this.isSelected == selectablePhoneNumber.isSelected;
    }

    @Override
    public final int hashCode() {
        // Computes phoneNumber hash * 31 + Boolean.hashCode(isSelected), over the two properties
        // equals compares.
        return Boolean.hashCode(this.isSelected) + (this.phoneNumber.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Gives the form SelectablePhoneNumber(phoneNumber=..., isSelected=...); the flag and
        // closing parenthesis are passed to the helper.
        return LayoutInflaters.appendAndClose(new StringBuilder("SelectablePhoneNumber(phoneNumber=").append(this.phoneNumber).append(", isSelected="), this.isSelected, ')');
    }

	public static final class Companion {
		
        public final KSerializer serializer() {
            return SelectablePhoneNumber.$serializer.INSTANCE;
        }
    }

	public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements; only isSelected is optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.SelectablePhoneNumber", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("phoneNumber", false);
            pluginGeneratedSerialDescriptor.addElement("isSelected", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

		@Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

		@Override
        public SelectablePhoneNumber deserialize(Decoder decoder) {
			b_2.F(decoder, "decoder");
			SerialDescriptor serialDescriptor = descriptor;
			CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String phoneNumber = null;
            boolean reading = true;
            int seenFields = 0;
            // Starts false, but the constructor ignores it unless bit 2 is set, so an absent flag
            // still becomes true.
            boolean isSelected = false;
            while (reading) {
                // -1 ends the loop. Index 0 sets bit 1 and index 1 sets bit 2; any other index
                // throws UnknownFieldException.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    phoneNumber = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    isSelected = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 1);
                    seenFields |= 2;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new SelectablePhoneNumber(seenFields, phoneNumber, isSelected);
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
			serialize(encoder, (SelectablePhoneNumber)value);
		}
		
		public void serialize(Encoder encoder, SelectablePhoneNumber value) {
            b_2.F(encoder, "encoder");
            b_2.F(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // The number is always written first, at index 0.
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.phoneNumber);
            // The flag is written when defaults are encoded or it is not the default true.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !value.isSelected) {
                compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 1, value.isSelected);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }
}
