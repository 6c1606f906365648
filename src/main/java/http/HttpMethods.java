/*
 * Holds Ktor's GET method as the default HTTP method constant.
 */
package http;

import io.ktor.http.HttpMethod;

public final class HttpMethods {

    public static final HttpMethod Default = HttpMethod.Companion.getGet();

    private HttpMethods() {
    }
}
