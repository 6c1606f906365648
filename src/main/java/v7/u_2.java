/*
 * Static helpers that let Java callers use Android, Material, ktor and kotlinx.serialization
 * functions: the widget and Wi-Fi managers, theme colours, permission checks, nullable
 * serializers, Json configuration, observed byte channels and request content types. Two of them,
 * o and p, are argument checks that throw on bad input instead of returning a result. S and
 * getNullable make the same call.
 */
package v7;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import androidx.core.content.ContextCompat;
import com.google.android.material.color.MaterialColors;
import io.ktor.client.utils.ByteChannelUtilsKt;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class u_2 {
    private u_2() {
    }

    public static AppWidgetManager I(Context context) {
        return AppWidgetManager.getInstance(context);
    }

    public static <T> KSerializer<T> S(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * Starts from Json.Default's settings and lets builderAction change them before the instance
     * is built.
     */
    public static Json c(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    /**
     * Falls back to 0, a fully transparent colour, when the theme does not define colorAttr.
     */
    public static int e0(Context context, int colorAttr) {
        return MaterialColors.getColor(context, colorAttr, 0);
    }

    /**
     * Takes the service from the application context, so the manager does not hold on to a
     * shorter-lived context.
     */
    public static WifiManager f0(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * True only when fine location is granted; coarse location alone gives false.
     */
    public static boolean h0(Context context) {
        return i0(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean i0(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The key is checked first, so o(null, null) reports "null key in entry: null=null" even
     * though the value is null too.
     */
    public static void o(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Returns the value unchanged when it is zero or more, so the check can be used inline; p(-1,
     * "count") throws "count cannot be negative but was: -1".
     */
    public static int p(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * Returns a channel that passes on the data of channel and calls listener, in context, with
     * the bytes read so far and contentLength, which may be null when the length is unknown.
     */
    public static ByteReadChannel w0(ByteReadChannel channel, CoroutineContext context, Long contentLength,
            Function3<? super Long, ? super Long, ? super Continuation<? super Unit>, ?> listener) {
        return ByteChannelUtilsKt.observable(channel, context, contentLength, listener);
    }

    /**
     * Reads the Content-Type header of the request being built, giving null when none is set.
     */
    public static ContentType z(HttpMessageBuilder builder) {
        return HttpMessagePropertiesKt.contentType(builder);
    }
}
