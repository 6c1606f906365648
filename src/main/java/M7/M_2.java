/*
 * Serializer for boxed Integer values that hands the descriptor, decoding and encoding straight to
 * the kotlinx IntSerializer singleton, so values go through it exactly as through the library's
 * built-in int serializer.
 */
package M7;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

public final class M_2 implements KSerializer<Integer> {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final M_2 a = new M_2();

    private M_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return IntSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        IntSerializer.INSTANCE.serialize(encoder, value);
    }
}
