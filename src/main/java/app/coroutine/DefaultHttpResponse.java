package app.coroutine;

import J6.o_2;
import J6.w_2;
import J6.x_2;

import io.ktor.utils.io.r_2;
import io.ktor.utils.io.ByteReadChannel;

/**
 * Every field is copied from the builder once, at construction. The getters return them unchanged.
 */
public final class DefaultHttpResponse extends BaseHttpResponse {

    public DefaultHttpResponse(io.ktor.client.call.HttpClientCall call, G6.h_2 builder) {
        this.call = call;
        this.coroutineContext = builder.f;
        this.version = builder.a;
        this.status = builder.d;
        this.requestTime = builder.b;
        this.responseTime = builder.g;
        // Falls back to the shared empty channel when the body is not a channel.
        Object body = builder.e;
        ByteReadChannel channel;
        if (body instanceof ByteReadChannel) {
            channel = (ByteReadChannel) body;
        } else {
            channel = null;
        }
        if (channel == null) {
            channel = (ByteReadChannel) r_2.b.getValue();
        }
        // Only a channel body is kept. A body of any other type, including null, is replaced by
        // the shared channel from r_2.b.
        this.content = channel;
        this.headers = builder.c;
    }

    public final io.ktor.client.call.HttpClientCall call;
    @Override
    public final io.ktor.client.call.HttpClientCall getCall() { return call; }

    public final kotlin.coroutines.CoroutineContext coroutineContext;
    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() { return coroutineContext; }

    public final ByteReadChannel content;
    @Override
    public final ByteReadChannel getContent() { return content; }

    public final Q6.b_2 requestTime;
    @Override
    public final Q6.b_2 getRequestTime() { return requestTime; }

    public final Q6.b_2 responseTime;
    @Override
    public final Q6.b_2 getResponseTime() { return responseTime; }

    public final x_2 version;
    @Override
    public final x_2 getVersion() { return version; }

    public final w_2 status;
    @Override
    public final w_2 getStatus() { return status; }

    public final o_2 headers;
    @Override
    public final o_2 a() { return headers; }
}
