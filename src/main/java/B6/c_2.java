package B6;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    public static final AttributeKey a = findKey(true);
    public static final AttributeKey b = findKey(false);

    private c_2() {
    }

    private static AttributeKey findKey(boolean upload) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        Function3<Long, Long, Object, Object> listener = (bytesSent, contentLength, continuation) -> Unit.INSTANCE;
        if (upload) {
            BodyProgressKt.onUpload(builder, listener);
        } else {
            BodyProgressKt.onDownload(builder, listener);
        }
        Attributes attributes = builder.getAttributes();
        for (AttributeKey<?> key : attributes.getAllKeys()) {
            if (attributes.get(key) == listener) {
                return key;
            }
        }
        throw new IllegalStateException("progress listener key not found");
    }
}
