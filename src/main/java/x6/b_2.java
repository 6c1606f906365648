/*
 * Wraps outgoing request content in ktor's ObservableContent and presents it as read-channel
 * content, so the body is read through the wrapper's channel. Content type, length, status,
 * headers and attributes are all read from and written to that same wrapper.
 */
package x6;

import io.ktor.client.content.ObservableContent;
import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.AttributeKey;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/**
 * Outgoing content that reports upload progress to a listener while it is read.
 */
public final class b_2 extends OutgoingContent.ReadChannelContent {
    public final ObservableContent observed;

    public b_2(OutgoingContent delegate, CoroutineContext callContext, Function3 listener) {
        this.observed = new ObservableContent(delegate, callContext, listener);
    }

    @Override
    public final ByteReadChannel readFrom() {
        return observed.readFrom();
    }

    @Override
    public final ContentType getContentType() {
        return observed.getContentType();
    }

    @Override
    public final Long getContentLength() {
        // Null when the wrapped content does not state a length.
        return observed.getContentLength();
    }

    @Override
    public final HttpStatusCode getStatus() {
        return observed.getStatus();
    }

    @Override
    public final Headers getHeaders() {
        return observed.getHeaders();
    }

    @Override
    public final <T> T getProperty(AttributeKey<T> key) {
        return observed.getProperty(key);
    }

    @Override
    public final <T> void setProperty(AttributeKey<T> key, T value) {
        // Writes to the wrapper's attributes, so values set here are read back by getProperty.
        observed.setProperty(key, value);
    }
}
