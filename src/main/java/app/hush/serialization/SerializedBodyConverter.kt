/*
 * Streams a flow of items into a byte channel as one framed body and decodes bodies into a
 * Sequence. Each charset's framing bytes come from a CharsetEntry that is built once and kept in a
 * concurrent map shared across calls. BodyCollector writes the items and receives the channel, the
 * cached entry, this converter and the serializer.
 */
package app.hush.serialization

import app.scheduling.writeBytes
import io.ktor.serialization.JsonConvertException
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class SerializedBodyConverter(
    val format: Json
) : ContentConverter {

    /**
     * Keyed by charset, so different charsets keep separate entries.
     */
    private val serializerCache: MutableMap<Charset, CharsetEntry> = ConcurrentHashMap()

    // Writes every item of the flow between the charset's leading and trailing bytes
    suspend fun readAndDecode(
        value: Flow<*>,
        serializer: KSerializer<Any>,
        charset: Charset,
        byteChannel: ByteWriteChannel
    ) {
        // Kotlin's getOrPut on a ConcurrentMap keeps a single stored entry per charset, even when
        // calls run at the same time.
        val cachedCharset = serializerCache.getOrPut(charset) { CharsetEntry(charset) }
        byteChannel.writeBytes(cachedCharset.buffer)
        value.collect(
            BodyCollector(
                byteChannel, cachedCharset, this, serializer, charset
            )
        )
        byteChannel.writeBytes(cachedCharset.bytes)
    }

    override suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? {
        // Returns null, without reading content, for any charset other than UTF-8 or any target
        // type other than Sequence.
        if (charset != Charsets.UTF_8) return null
        if (typeInfo.type != Sequence::class) return null
        return try {
            withContext(Dispatchers.Default, DecodeAction(typeInfo, content, format))
        } catch (e: Throwable) {
            // Any Throwable from decoding, including cancellation, is rethrown as
            // JsonConvertException with the original as its cause.
            throw JsonConvertException("Illegal input: ${e.message}", cause = e)
        }
    }

}
