/*
 * Builds Ktor's SocketTimeoutException for the given request and cause through the HttpTimeout
 * plugin's factory function.
 */
package network;

import io.ktor.client.network.sockets.SocketTimeoutException;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.request.HttpRequestData;

public final class TimeoutErrors {

    private TimeoutErrors() {
    }

    public static SocketTimeoutException wrap(HttpRequestData request, Throwable cause) {
        return HttpTimeoutKt.SocketTimeoutException(request, cause);
    }
}
