/*
 * Abstract HTTP response whose subclasses supply the call, body channel, request and response
 * times, protocol version and status. It combines Ktor's HttpMessage with a CoroutineScope, so
 * each response also carries a coroutine context.
 */
package app.coroutine;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.HttpProtocolVersion;

import io.ktor.utils.io.ByteReadChannel;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseHttpResponse implements HttpMessage, CoroutineScope {

    public abstract io.ktor.client.call.HttpClientCall getCall();

    public abstract ByteReadChannel getContent();

    public abstract io.ktor.util.date.GMTDate getRequestTime();

    public abstract io.ktor.util.date.GMTDate getResponseTime();

    public abstract HttpProtocolVersion getVersion();

    public abstract HttpStatusCode getStatus();

    @NotNull
    @Override
    public final String toString() {
        // Builds the text from the call's request URL and the protocol version, so printing throws
        // if getCall or its request returns null.
        return "HttpResponse[" + getCall().getRequest().getUrl() + ", " + getVersion() + "]";
    }
}
