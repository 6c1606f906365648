/*
 * Holds a response's status code, a redirect URL and a next-request time in milliseconds, all
 * fixed at construction.
 */
package cct;

import java.net.URL;

public final class Response {

    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public Response(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
