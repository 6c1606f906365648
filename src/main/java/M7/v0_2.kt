/*
 * Deferred decode of one value: invoking the lambda reads it from the stored decoder with the
 * stored deserializer. The decoder field's type b0_2 is used here as a kotlinx Decoder.
 */
package M7

import kotlinx.serialization.encoding.Decoder

class v0_2(
    val decoder: b0_2,
    val deserializer: kotlinx.serialization.DeserializationStrategy<*>,
    val previousValue: Any?,
    val type: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val decoder: Decoder = this.decoder
        val decodeValue: Any?
        decodeValue = when(type) {
            // Nullable element: null unless the descriptor is nullable or a non-null mark follows.
            0 -> (if (!deserializer.descriptor.isNullable && !decoder.decodeNotNullMark()) {
                    null
                } else {
                    decoder.decodeSerializableValue(deserializer)
                })
            else -> decoder.decodeSerializableValue(deserializer)
        }
        return decodeValue
    }
}
