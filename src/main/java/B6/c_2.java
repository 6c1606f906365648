/*
 * Finds the attribute keys that Ktor's body progress helpers store upload and download listeners
 * under. Each key is found once, at class load. A dummy listener is registered on a throwaway
 * request builder, and the builder's attributes are scanned for that same listener.
 */
package B6;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    public static final AttributeKey<Function3<Long, Long, Continuation<? super Unit>, Object>> a = findKey(true);
    public static final AttributeKey<Function3<Long, Long, Continuation<? super Unit>, Object>> b = findKey(false);

    private c_2() {
    }

    @SuppressWarnings("unchecked")
    private static AttributeKey<Function3<Long, Long, Continuation<? super Unit>, Object>> findKey(boolean upload) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        // The listener does nothing, because only its identity matters to the reference comparison
        // below.
        Function3<Long, Long, Object, Object> listener = (bytesSent, contentLength, continuation) -> Unit.INSTANCE;
        if (upload) {
            BodyProgressKt.onUpload(builder, listener);
        } else {
            BodyProgressKt.onDownload(builder, listener);
        }
        Attributes attributes = builder.getAttributes();
        for (AttributeKey<?> key : attributes.getAllKeys()) {
            // Reference comparison matches only the attribute that holds this exact lambda, so no
            // other attribute set on the builder can match.
            if (attributes.get(key) == listener) {
                return (AttributeKey<Function3<Long, Long, Continuation<? super Unit>, Object>>) key;
            }
        }
        // Reached only when the helper stored the listener under no key, and class initialization
        // then fails.
        throw new IllegalStateException("progress listener key not found");
    }
}
