/*
 * Serializes ZonedDateTime as a single ISO_ZONED_DATE_TIME string and reads it back with
 * ZonedDateTime.parse, which expects the same format, so the offset and zone survive a round trip.
 * The shared INSTANCE and a descriptor with zero elements are built once in the static
 * initializer.
 */
package app.ui;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import app.http.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ZonedDateTimeSerializer implements KSerializer<ZonedDateTime> {
    public static final ZonedDateTimeSerializer INSTANCE;
    public static final DateTimeFormatter formatter;
    public static final PluginGeneratedSerialDescriptor descriptor;


    @Override
    public ZonedDateTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        String decoded = decoder.decodeString();

        // Text that lacks the offset, or is otherwise not in this form, throws
        // DateTimeParseException.
        ZonedDateTime dateTime = ZonedDateTime.parse(decoded);
        Intrinsics.checkNotNullExpressionValue(dateTime, "parse(...)");
        return dateTime;
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public void serialize(Encoder encoder, ZonedDateTime value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");

        Intrinsics.checkNotNullParameter(value, "value");
        // The text carries the offset and, for region zones, the zone id in brackets, ending for
        // example in +01:00[Europe/Paris]; a zone that is only an offset gets no brackets.
        String str = value.format(formatter);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        encoder.encodeString(str);
    }

    static {
        ZonedDateTimeSerializer zoneddatetime = new ZonedDateTimeSerializer();
        INSTANCE = zoneddatetime;
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
        formatter = dateTimeFormatter;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("java.time.ZonedDateTime", null, 0);
        descriptor = serialDescriptor;
    }
}
