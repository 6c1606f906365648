/*
 * Serializer for boxed Long values that forwards every call to the kotlinx LongSerializer
 * singleton, so its descriptor and its encoded form are the library's built-in long ones.
 */
package M7;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

public final class T_2 implements KSerializer<Long> {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final T_2 a = new T_2();

    private T_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return LongSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Long deserialize(Decoder decoder) {
        return LongSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Long value) {
        LongSerializer.INSTANCE.serialize(encoder, value);
    }
}
