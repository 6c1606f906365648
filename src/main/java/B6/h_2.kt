package B6

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.InputStream

/**
 * Request body read from a channel or an input stream. The length comes from the request's
 * Content-Length header. An input stream body without a content type is sent as
 * application/octet-stream.
 */
class h_2(
    private val owner: Any?,
    private val type: ContentType?,
    private val body: Any,
) : OutgoingContent.ReadChannelContent() {

    private val request: HttpRequestBuilder
        get() = when (owner) {
            is PipelineContext<*, *> -> owner.context as HttpRequestBuilder
            else -> owner as HttpRequestBuilder
        }

    override val contentLength: Long?
        get() = request.headers[HttpHeaders.ContentLength]?.toLong()

    override val contentType: ContentType?
        get() = if (body is InputStream) type ?: ContentType.Application.OctetStream else type

    override fun readFrom(): ByteReadChannel = when (body) {
        is InputStream -> body.toByteReadChannel()
        else -> body as ByteReadChannel
    }
}
