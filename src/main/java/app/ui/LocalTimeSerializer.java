/*
 * Serializes LocalTime as a single ISO_LOCAL_TIME string and reads it back with LocalTime.parse,
 * which uses the same format, so written values round-trip. The shared INSTANCE and a descriptor
 * with zero elements are built once in the static initializer.
 */
package app.ui;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import app.http.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LocalTimeSerializer implements KSerializer<LocalTime> {
    public static final LocalTimeSerializer INSTANCE;
    public static final DateTimeFormatter formatter;
    public static final PluginGeneratedSerialDescriptor descriptor;


    @Override
    public LocalTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String decoded = decoder.decodeString();

        // Seconds are optional when parsing, so "09:30" and "09:30:00" give the same time; text of
        // any other shape throws DateTimeParseException.
        LocalTime time = LocalTime.parse(decoded);
        Intrinsics.checkNotNullExpressionValue(time, "parse(...)");
        return time;
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public void serialize(Encoder encoder, LocalTime value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");

        Intrinsics.checkNotNullParameter(value, "value");

        // ISO_LOCAL_TIME always prints seconds and only as many fraction digits as needed: 09:30
        // becomes "09:30:00", and half a second later becomes "09:30:00.5".
        String str = value.format(formatter);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        encoder.encodeString(str);
    }

    static {
        LocalTimeSerializer localtime = new LocalTimeSerializer();
        INSTANCE = localtime;
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME;
        formatter = dateTimeFormatter;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("java.time.LocalTime", null, 0);
        descriptor = serialDescriptor;
    }
}
