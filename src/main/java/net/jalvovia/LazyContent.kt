/*
 * Computes one value from a response's headers on demand, chosen by kind: 0 gives the headers
 * parsed by Codec, and any other kind gives the media type.
 */
package net.jalvovia

import okhttp3.MediaType
import httputil.Codec

class LazyContent(
    val kind: Int,
    val response: Response) : () -> Any? {
    override fun invoke(): Any? {
        fun parsedHeaders(): Any? {
            return Codec.fromHeaders(response.headers);
        }

        fun mediaType(): MediaType? {
            val header = response.headers["Content-Type"];
            var type: MediaType? = null;
            // Without a Content-Type header the media type stays null and Codec is not called.
            if (header != null) {
                type = Codec.toMediaType(header)
            }
            return type;
        }
        return when (kind) {
            0 -> parsedHeaders()
            else -> mediaType()
        }
    }
}
