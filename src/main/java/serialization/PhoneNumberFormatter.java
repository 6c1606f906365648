/*
 * Serializes a collection by handing every call to one library serializer chosen in the
 * constructor, so descriptor, encoding and decoding always agree with each other.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

public final class PhoneNumberFormatter implements KSerializer<Object> {

    private final KSerializer delegate;

    public PhoneNumberFormatter(KSerializer elementSerializer, int kind) {
        // Kind 2 picks a LinkedHashSet serializer, any other kind an ArrayList one, both over the
        // element serializer; decoding [a, b, a] gives [a, b] with kind 2 and [a, b, a] otherwise.
        this.delegate = kind == 2 ? new LinkedHashSetSerializer(elementSerializer) : new ArrayListSerializer(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
