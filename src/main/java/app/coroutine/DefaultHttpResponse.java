/*
 * Concrete response built from a client call and the response data that call produced. The
 * constructor copies the call context, version, status, both times, headers and body into final
 * fields, and each getter returns its field unchanged. The call context becomes this response's
 * coroutine context, so coroutines launched in this scope run in the call's context.
 */
package app.coroutine;

import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.HttpProtocolVersion;

import io.ktor.utils.io.r_2;
import io.ktor.utils.io.ByteReadChannel;

public final class DefaultHttpResponse extends BaseHttpResponse {

    public DefaultHttpResponse(io.ktor.client.call.HttpClientCall call, io.ktor.client.request.HttpResponseData builder) {
        this.call = call;
        this.coroutineContext = builder.getCallContext();
        this.version = builder.getVersion();
        this.status = builder.getStatusCode();
        this.requestTime = builder.getRequestTime();
        this.responseTime = builder.getResponseTime();
        // Falls back to the shared empty channel when the body is not a channel.
        Object body = builder.getBody();
        // Any body that is not a ByteReadChannel, null included, counts as missing here and gets
        // the fallback below; a body of another type is never converted into a channel.
        ByteReadChannel channel;
        if (body instanceof ByteReadChannel) {
            channel = (ByteReadChannel) body;
        } else {
            channel = null;
        }
        if (channel == null) {
            channel = (ByteReadChannel) r_2.b.getValue();
        }
        this.content = channel;
        this.headers = builder.getHeaders();
    }

    public final io.ktor.client.call.HttpClientCall call;
    @Override
    public final io.ktor.client.call.HttpClientCall getCall() { return call; }

    /**
     * Returned by getCoroutineContext, which CoroutineScope requires; it is the call context taken
     * from the response data.
     */
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() { return coroutineContext; }

    public final ByteReadChannel content;
    @Override
    public final ByteReadChannel getContent() { return content; }

    public final io.ktor.util.date.GMTDate requestTime;
    @Override
    public final io.ktor.util.date.GMTDate getRequestTime() { return requestTime; }

    public final io.ktor.util.date.GMTDate responseTime;
    @Override
    public final io.ktor.util.date.GMTDate getResponseTime() { return responseTime; }

    public final HttpProtocolVersion version;
    @Override
    public final HttpProtocolVersion getVersion() { return version; }

    public final HttpStatusCode status;
    @Override
    public final HttpStatusCode getStatus() { return status; }

    public final Headers headers;
    @Override
    public final Headers getHeaders() { return headers; }
}
