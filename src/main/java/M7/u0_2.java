/*
 * Serializer for String values that passes the descriptor, decoding and encoding to the kotlinx
 * StringSerializer singleton, so text goes through it exactly as through the library's built-in
 * string serializer.
 */
package M7;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class u0_2 implements KSerializer<String> {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final u0_2 a = new u0_2();

    private u0_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public String deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }
}
