package app.hush.serialization

import app.scheduling.writeBytes
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import kotlinx.serialization.serializer

/** The bytes that open, close and separate a JSON array in one charset. */
class CharsetEntry(charset: Charset) {
    val buffer: ByteArray = "[".toByteArray(charset)
    val bytes: ByteArray = "]".toByteArray(charset)
    val separator: ByteArray = ",".toByteArray(charset)
}

/** Writes each collected item as one JSON array element, with a separator before all but the first. */
class BodyCollector(
    private val channel: ByteWriteChannel,
    private val entry: CharsetEntry,
    private val converter: SerializedBodyConverter,
    private val serializer: KSerializer<Any>,
    private val charset: Charset
) : FlowCollector<Any?> {
    private var index = 0

    override suspend fun emit(value: Any?) {
        if (index++ > 0) {
            channel.writeBytes(entry.separator)
        }
        @Suppress("UNCHECKED_CAST")
        val text = converter.format.encodeToString(serializer as KSerializer<Any?>, value)
        channel.writeBytes(text.toByteArray(charset))
        channel.flush()
    }
}

/** Decodes a JSON array body lazily into a Sequence of the element type named by typeInfo. */
class DecodeAction(
    private val typeInfo: TypeInfo,
    private val content: ByteReadChannel,
    private val format: Json
) : suspend (CoroutineScope) -> Any? {
    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val inputStream = content.toInputStream()
        val elementType = typeInfo.kotlinType!!.arguments.single().type!!
        val serializer = format.serializersModule.serializer(elementType)
        return format.decodeToSequence(inputStream, serializer)
    }
}
