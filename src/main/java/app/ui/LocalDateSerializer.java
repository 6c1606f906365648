/*
 * Serializes LocalDate as a single ISO_LOCAL_DATE string and reads it back with LocalDate.parse,
 * whose default format is the same, so written values round-trip. The shared INSTANCE and a
 * descriptor with zero elements are built once in the static initializer.
 */
package app.ui;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.http.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LocalDateSerializer implements KSerializer<LocalDate> {
    public static final LocalDateSerializer INSTANCE;
    public static final DateTimeFormatter formatter;
    public static final PluginGeneratedSerialDescriptor descriptor;


    @Override
    public LocalDate deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

       String decodedString = decoder.decodeString();

        // Text that is not an ISO local date, such as one with a time part attached, throws
        // DateTimeParseException to the caller.
        LocalDate date = LocalDate.parse(decodedString);

        Intrinsics.checkNotNullExpressionValue(date, "parse(...)");

        return date;
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public void serialize(Encoder encoder, LocalDate value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");

        Intrinsics.checkNotNullParameter(value, "value");

        String str = value.format(formatter);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        encoder.encodeString(str);
    }

    static {
        LocalDateSerializer localdate = new LocalDateSerializer();
        INSTANCE = localdate;
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
        formatter = dateTimeFormatter;
        // The descriptor is named after the serialized class and has no generated serializer and 0
        // elements.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("java.time.LocalDate", null, 0);
        descriptor = serialDescriptor;
    }
}
