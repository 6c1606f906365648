/*
 * Holds one request's target URL, body object and API key, all fixed at construction.
 */
package cct;

import java.net.URL;

public final class RequestData {

    public final URL url;
    public final Object body;
    public final String apiKey;

    public RequestData(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
