/*
 * Models a one-off blocking window: a calendar date, a start time, an end time and a numeric id,
 * with value equality and a kotlinx.serialization serializer. The nested $serializer maps the
 * properties to descriptor indices 0 to 3 (date, fromTime, untilTime, id). It reads them in
 * whatever order the decoder reports them and records each arrival as a bit in a mask. The
 * mask-checking constructor then rejects input missing any of the first three and defaults an
 * absent id to 0. Companion.serializer() returns the one shared serializer instance.
 */
package com.notification.hush.models;

import G6.b_2;

import M7.h0_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;

import app.ui.LocalDateSerializer;
import app.ui.LocalTimeSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.time.LocalDate;
import java.time.LocalTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class RuleBlockingDate {
    /**
     * Always 0 when built through the public constructor; only decoded input can carry another
     * value.
     */
    public final long id;
    
    public final LocalDate date;
    
    public final LocalTime fromTime;
    
    public final LocalTime untilTime;
    
    public static final Companion Companion = new Companion();

    /**
     * Builds a window with id 0. Only date goes through the argument check before assignment; the
     * two times are stored as given.
     */
    public RuleBlockingDate(LocalDate date, LocalTime fromTime, LocalTime untilTime) {
        b_2.F(date, "date");
        this.date = date;
        this.fromTime = fromTime;
        this.untilTime = untilTime;
        this.id = 0L;
    }

    // Used by the serializer; seenFields has one bit per property found in the input.
    public RuleBlockingDate(int seenFields, LocalDate date, LocalTime fromTime, LocalTime untilTime, long id) {
        // Mask 7 is bits 1, 2 and 4, the bits deserialize sets for date, fromTime and untilTime.
        // For example, input holding only date and untilTime gives 1|4 = 5, and 5 & 7 = 5 is not
        // 7, so this branch runs.
        if (7 != (seenFields & 7)) {
            // Receives the seen mask, the required mask and the descriptor. If the call returns,
            // the throw null after it raises a NullPointerException, so an object is never built
            // with a required field missing.
            h0_2.u(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.date = date;
        this.fromTime = fromTime;
        this.untilTime = untilTime;
        // Bit 8 marks id (index 3). An absent id becomes 0, the same value the public constructor
        // uses, so an id that serialize skipped comes back equal.
        if ((seenFields & 8) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleBlockingDate)) {
            return false;
        }
        RuleBlockingDate ruleBlockingDate = (RuleBlockingDate) other;
        if (!b_2.q(this.date, ruleBlockingDate.date)) {
            return false;
        }
        if (!b_2.q(this.fromTime, ruleBlockingDate.fromTime)) {
            return false;
        }
        if (!b_2.q(this.untilTime, ruleBlockingDate.untilTime)) {
            return false;
        }
        return this.id == ruleBlockingDate.id;
    }

    @Override
    public final int hashCode() {
        // Computes ((date * 31 + fromTime) * 31 + untilTime) * 31 + id hash over the same four
        // properties equals compares, so equal objects hash alike.
        return Long.hashCode(this.id) + ((this.untilTime.hashCode() + ((this.fromTime.hashCode() + (this.date.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RuleBlockingDate(date=" + this.date + ", fromTime=" + this.fromTime + ", untilTime=" + this.untilTime + ", id=" + this.id + ')';
    }

	public static final class Companion {
		
        public final KSerializer serializer() {
            return RuleBlockingDate.$serializer.INSTANCE;
        }
    }

	/**
	 * Singleton created in the static block below. INSTANCE is assigned before the descriptor is
	 * built because the descriptor constructor is given this instance.
	 */
	public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes the element indices used by serialize and
            // deserialize; the second argument marks only id as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.RuleBlockingDate", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("date", false);
            pluginGeneratedSerialDescriptor.addElement("fromTime", false);
            pluginGeneratedSerialDescriptor.addElement("untilTime", false);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

		@Override
        public KSerializer[] childSerializers() {
			// Entries follow descriptor index order: date, fromTime, untilTime, id.
			return new KSerializer[]{LocalDateSerializer.INSTANCE, LocalTimeSerializer.INSTANCE, LocalTimeSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

		@Override
        public RuleBlockingDate deserialize(Decoder decoder) {
			b_2.F(decoder, "decoder");
			SerialDescriptor serialDescriptor = descriptor;
			CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // A local that is never decoded keeps its null or 0 start value; the mask decides
            // whether that is accepted.
            int seenFields = 0;
            LocalDate date = null;
            LocalTime fromTime = null;
            LocalTime untilTime = null;
            long id = 0L;
            boolean reading = true;
            while (reading) {
                // Returns the next element index present in the input, or -1 once the structure
                // has no more elements, which ends the loop.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 3:
                        id = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
					case 2:
						// The current local is passed as the previous value for the element being
						// decoded.
						untilTime = (LocalTime)compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, LocalTimeSerializer.INSTANCE, untilTime);
                        seenFields |= 4;
                        break;
					case 1:
						fromTime = (LocalTime)compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, LocalTimeSerializer.INSTANCE, fromTime);
                        seenFields |= 2;
                        break;
					case 0:
						date = (LocalDate)compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, date);
                        seenFields |= 1;
                        break;
                    default:
                        // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure after the loop has seen -1 and before the object is built from
            // the collected values.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new RuleBlockingDate(seenFields, date, fromTime, untilTime, id);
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
			serialize(encoder, (RuleBlockingDate)value);
		}
		
		public void serialize(Encoder encoder, RuleBlockingDate value) {
            b_2.F(encoder, "encoder");
            b_2.F(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // The three required properties are always written, in index order 0, 1, 2.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, value.date);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, LocalTimeSerializer.INSTANCE, value.fromTime);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, LocalTimeSerializer.INSTANCE, value.untilTime);
            // The id is written when defaults are encoded or it differs from its default.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.id != 0) {
                compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 3, value.id);
            }
            // Closes the structure opened by beginStructure; this call must come after every
            // element is written.
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }
}
