/*
 * A KSerializer for maps that picks its delegate once, from kind, and forwards descriptor,
 * serialize and deserialize to it. Only kind 0 decodes to a HashMap; every other value gives a
 * LinkedHashMap, which keeps the entries in the order they were read.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class MapSerializer implements KSerializer<Object> {

    private final KSerializer<Object> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        if (kind == 0) {
            this.delegate = (KSerializer) new HashMapSerializer(keySerializer, valueSerializer);
        } else {
            this.delegate = (KSerializer) new LinkedHashMapSerializer(keySerializer, valueSerializer);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
