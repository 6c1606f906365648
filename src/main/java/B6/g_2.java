/*
 * Request body held in memory as a byte array, with its length taken from the array. A null
 * content type falls back to application/octet-stream.
 */
package B6;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;

public final class g_2 extends OutgoingContent.ByteArrayContent {
    private final ContentType contentType;
    private final byte[] body;

    public g_2(ContentType contentType, byte[] body) {
        this.contentType = contentType != null ? contentType : ContentType.Application.INSTANCE.getOctetStream();
        // The array is stored as given, so changes the caller makes after construction show up in
        // the body.
        this.body = body;
    }

    @Override
    public ContentType getContentType() {
        return contentType;
    }

    @Override
    public Long getContentLength() {
        return (long) body.length;
    }

    @Override
    public byte[] bytes() {
        return body;
    }
}
