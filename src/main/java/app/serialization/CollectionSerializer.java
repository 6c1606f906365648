/*
 * A KSerializer for collections that picks its delegate once, from kind, in the constructor and
 * forwards descriptor, serialize and deserialize to it unchanged. The wire format is therefore the
 * delegate's list-like one, and only the decoded collection type differs between kinds.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

public final class CollectionSerializer implements KSerializer<Object> {

    private final KSerializer<Object> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CollectionSerializer(KSerializer elementSerializer, int kind) {
        // kind 1 decodes to a HashSet, 2 to a LinkedHashSet that keeps input order, and any other
        // value, such as 0, to an ArrayList. The set kinds drop duplicate elements, so [1, 1, 2]
        // decodes to two elements.
        switch (kind) {
            case 1:
                this.delegate = (KSerializer) new HashSetSerializer(elementSerializer);
                break;
            case 2:
                this.delegate = (KSerializer) new LinkedHashSetSerializer(elementSerializer);
                break;
            default:
                this.delegate = (KSerializer) new ArrayListSerializer(elementSerializer);
                break;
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
