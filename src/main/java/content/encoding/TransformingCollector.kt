/*
 * Wraps a flow collector so that each value it receives is decoded before it is passed on, using
 * the charset, content converter and byte channel fixed at construction. The variant chooses which
 * decoder interface the value is cast to, and a value of the other type throws ClassCastException.
 */
package content.encoding

import java.nio.charset.Charset
import io.ktor.utils.io.ByteReadChannel
import decoders.ReadAndDecoder
import decoders.BodyDecoder
import io.ktor.serialization.ContentConverter
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val charset: Charset,
    private val converter: ContentConverter,
    private val channel: ByteReadChannel,
    // 0 decodes values as ReadAndDecoder, anything else as BodyDecoder
    private val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            when (variant) {
                // Downstream receives the decoder's result, never the raw emitted value.
                0 -> (value as ReadAndDecoder).readAndDecode(
                    charset,
                    converter,
                    channel,
                )

                else -> (value as BodyDecoder).decodeBody(
                    charset,
                    converter,
                    channel,
                )
            }
        )
    }
}
