package app.coroutine;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.HttpProtocolVersion;

import io.ktor.utils.io.s_2;

import org.jetbrains.annotations.NotNull;

import z7.E_2;

public abstract class BaseHttpResponse implements HttpMessage, E_2 {

    public abstract w6.c_2 getCall();

    public abstract s_2 getContent();

    public abstract io.ktor.util.date.GMTDate getRequestTime();

    public abstract io.ktor.util.date.GMTDate getResponseTime();

    public abstract HttpProtocolVersion getVersion();

    public abstract HttpStatusCode getStatus();

    @NotNull
    @Override
    public final String toString() {
        // Shows only the request URL and the protocol version. It never reads the content channel.
        return "HttpResponse[" + getCall().d().getUrl() + ", " + getVersion() + "]";
    }
}
