package app.coroutine;

import J6.t_2;
import J6.w_2;
import J6.x_2;

import io.ktor.utils.io.ByteReadChannel;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseHttpResponse implements t_2, CoroutineScope {

    public abstract io.ktor.client.call.HttpClientCall getCall();

    public abstract ByteReadChannel getContent();

    public abstract Q6.b_2 getRequestTime();

    public abstract Q6.b_2 getResponseTime();

    public abstract x_2 getVersion();

    public abstract w_2 getStatus();

    @NotNull
    @Override
    public final String toString() {
        // Shows only the request URL and the protocol version. It never reads the content channel.
        return "HttpResponse[" + getCall().getRequest().getUrl() + ", " + getVersion() + "]";
    }
}
