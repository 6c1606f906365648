/*
 * Models a weekly blocking rule: a day of the week with start and end times and a numeric id, with
 * value equality and a kotlinx.serialization serializer. The nested $serializer uses indices 0 to
 * 3 for id, dayOfWeek, fromTime and untilTime, with id first. Decoding collects each element it
 * sees into a bit mask; the mask-checking constructor requires the last three and defaults an
 * absent id to 0. The dayOfWeek serializer lives in the static serializers array, and
 * childSerializers, deserialize and serialize all read it from there.
 */
package com.notification.hush.models;

import G6.b_2;

import M7.h0_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;

import app.ui.LocalTimeSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.time.DayOfWeek;
import java.time.LocalTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class RuleDay {

    /**
     * Parallel to the descriptor indices. Only slot 1 (dayOfWeek) is filled, built from the name
     * java.time.DayOfWeek and every DayOfWeek value. The other slots are null because their
     * serializers are named directly where they are used.
     */
    public static final KSerializer[] serializers = {null, b_2.Q("java.time.DayOfWeek", DayOfWeek.values()), null, null};
    public final long id;
    public final DayOfWeek dayOfWeek;
    /**
     * fromTime and untilTime are not final, so they can change after construction. equals and
     * hashCode read them, so changing them while the object is a hash key or a set member changes
     * its hash.
     */
    public LocalTime fromTime;
    public LocalTime untilTime;
    public static final Companion Companion = new Companion();

    /**
     * Builds a rule with id 0. Only dayOfWeek goes through the argument check; the times are
     * stored as given.
     */
    public RuleDay(DayOfWeek dayOfWeek, LocalTime fromTime, LocalTime untilTime) {
        b_2.F(dayOfWeek, "dayOfWeek");
        this.id = 0L;
        this.dayOfWeek = dayOfWeek;
        this.fromTime = fromTime;
        this.untilTime = untilTime;
    }

    // Used by the serializer; seenFields has one bit per property found in the input.
    public RuleDay(int seenFields, long id, DayOfWeek dayOfWeek, LocalTime fromTime, LocalTime untilTime) {
        // Mask 14 is bits 2, 4 and 8 (dayOfWeek, fromTime, untilTime); bit 1 is id and is left
        // out. For example, input with id and dayOfWeek only gives 1|2 = 3, and 3 & 14 = 2, so
        // this branch runs.
        if (14 != (seenFields & 14)) {
            // If this reporting call returns, the throw null after it raises a
            // NullPointerException, so construction never finishes with a required element
            // missing.
            h0_2.u(seenFields, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is id at index 0. When it is absent, id matches the public constructor's default
        // of 0.
        if ((seenFields & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        this.dayOfWeek = dayOfWeek;
        this.fromTime = fromTime;
        this.untilTime = untilTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleDay)) {
            return false;
        }
        // Checks id first, then compares the enum constants by identity, then the two times.
        RuleDay ruleDay = (RuleDay) other;
        if (this.id != ruleDay.id) {
            return false;
        }
        if (this.dayOfWeek != ruleDay.dayOfWeek) {
            return false;
        }
        if (!b_2.q(this.fromTime, ruleDay.fromTime)) {
            return false;
        }
        return b_2.q(this.untilTime, ruleDay.untilTime);
    }

    @Override
    public final int hashCode() {
        // Computes ((id hash * 31 + dayOfWeek) * 31 + fromTime) * 31 + untilTime, matching the
        // properties and order equals uses.
        return this.untilTime.hashCode() + ((this.fromTime.hashCode() + ((this.dayOfWeek.hashCode() + (Long.hashCode(this.id) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RuleDay(id=" + this.id + ", dayOfWeek=" + this.dayOfWeek + ", fromTime=" + this.fromTime + ", untilTime=" + this.untilTime + ')';
    }

	public static final class Companion {
		
        public final KSerializer serializer() {
            return RuleDay.$serializer.INSTANCE;
        }
    }

	public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls sets the indices; only id, at index 0, is
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.RuleDay", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("dayOfWeek", false);
            pluginGeneratedSerialDescriptor.addElement("fromTime", false);
            pluginGeneratedSerialDescriptor.addElement("untilTime", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

		@Override
        public KSerializer[] childSerializers() {
            // Slot 1 reuses the shared enum serializer so both directions use the same one.
            return new KSerializer[]{LongSerializer.INSTANCE, RuleDay.serializers[1], LocalTimeSerializer.INSTANCE, LocalTimeSerializer.INSTANCE};
        }

		@Override
        public RuleDay deserialize(Decoder decoder) {
			b_2.F(decoder, "decoder");
			SerialDescriptor serialDescriptor = descriptor;
			CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
			// Fetched once, before the loop, and passed to every dayOfWeek decode.
			KSerializer dayOfWeekSerializer = RuleDay.serializers[1];
            int seenFields = 0;
            DayOfWeek dayOfWeek = null;
            LocalTime fromTime = null;
            LocalTime untilTime = null;
            long id = 0L;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 means no elements remain. Indices 0 to 3 each decode one property and set its
                // bit: 1, 2, 4 or 8.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
					dayOfWeek = (DayOfWeek)compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, dayOfWeekSerializer, dayOfWeek);
                    seenFields |= 2;
                } else if (index == 2) {
                    fromTime = (LocalTime) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, LocalTimeSerializer.INSTANCE, fromTime);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        // Indices above 3 (or below -1) are rejected here.
                        throw new UnknownFieldException(index);
                    }
					untilTime = (LocalTime)compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, LocalTimeSerializer.INSTANCE, untilTime);
                    seenFields |= 8;
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing
            // required element is reported after the whole input has been read.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new RuleDay(seenFields, id, dayOfWeek, fromTime, untilTime);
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
			serialize(encoder, (RuleDay)value);
		}
		
		public void serialize(Encoder encoder, RuleDay value) {
            b_2.F(encoder, "encoder");
            b_2.F(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // The id is written when defaults are encoded or it differs from its default.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
                compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 0, value.id);
            }
            // dayOfWeek, fromTime and untilTime are always written, in index order after the
            // optional id.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, RuleDay.serializers[1], value.dayOfWeek);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, LocalTimeSerializer.INSTANCE, value.fromTime);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 3, LocalTimeSerializer.INSTANCE, value.untilTime);
            // Ends the structure opened at the start of serialize.
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }
}
