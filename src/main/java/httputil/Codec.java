/*
 * Static bridges to OkHttp's companion parsers: one reads a Cache-Control value from headers, the
 * other parses a media type string and throws on a malformed one.
 */
package httputil;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;

public final class Codec {

    private Codec() {
    }

    public static CacheControl fromHeaders(Headers headers) {
        return CacheControl.Companion.parse(headers);
    }

    public static MediaType toMediaType(String value) {
        return MediaType.Companion.get(value);
    }
}
