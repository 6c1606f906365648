package M7

import kotlinx.serialization.encoding.Decoder

class v0_2(
    val decoder: b0_2,
    val deserializer: kotlinx.serialization.DeserializationStrategy,
    val previousValue: Any?,
    val type: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    /**
     * Any type other than 0 decodes with no null check; previousValue is never read here.
     */
    override fun invoke(): Any? {
        val decoder: Decoder = this.decoder
        val decodeValue: Any?
        decodeValue = when(type) {
            // Nullable element: null unless the descriptor is nullable or a non-null mark follows.
            0 -> (if (!deserializer.descriptor.g() && !decoder.i()) {
                    null
                } else {
                    // Throws ClassCastException if the decoder is not an O7.b_2.
                    h0_2.j(decoder as O7.b_2, deserializer)
                })
            else -> h0_2.j(decoder as O7.b_2, deserializer)
        }
        return decodeValue
    }
}
