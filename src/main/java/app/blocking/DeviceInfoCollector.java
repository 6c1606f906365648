/*
 * Builds a map of device and app details in a single coroutine step: the device name, the secure
 * android_id setting, the default locale's country and language in English, fixed app version
 * values, the network country code and the Android release. The constructor captures a Context.
 * create copies it into a new instance for each continuation, and invoke runs create and then
 * invokeSuspend. invokeSuspend never returns the suspension marker, so all of the work finishes in
 * one call.
 */
package app.blocking;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import telecom.ThemeUtils;

import java.util.Locale;

public final class DeviceInfoCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public DeviceInfoCollector(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeviceInfoCollector(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceInfoCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u6.c_2.v1($result);
        // Both display names are rendered in English whatever the device language is. For example,
        // a device set to French in France gives "France" and "French".
        String deviceCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
        String deviceLanguage = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH);
        Context $this$findDeviceIdInSettings = this.context;
        String str = null;
        // If reading android_id fails, the error message and throwable go to m8.c_2.a.c. str stays
        // null and the map is still built.
        try {
            str = Settings.Secure.getString($this$findDeviceIdInSettings.getContentResolver(), "android_id");
        } catch (Throwable th) {
            m8.c_2.a.c("Error getting device id from content resolver", new Object[0], th);
        }
        // A possibly null id or network country is passed to u6.c_2.I0 along with a placeholder
        // text. The ISO code is upper-cased with Locale.ROOT, so "us" becomes "US" on any default
        // locale. The version name and version code are fixed literals and are not read from the
        // package.
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("phone", DeviceUtils.INSTANCE.getDeviceName()), new kotlin.Pair("deviceId", u6.c_2.I0(str, "no device id")), new kotlin.Pair("country", deviceCountry), new kotlin.Pair("language", deviceLanguage), new kotlin.Pair("app_version", "7.0.3"), new kotlin.Pair("network_country", u6.c_2.I0(ThemeUtils.getTelephonyManager(this.context).getNetworkCountryIso().toUpperCase(Locale.ROOT), "No network country")), new kotlin.Pair("app_versionCode", String.valueOf(7030L)), new kotlin.Pair("android_version", Build.VERSION.RELEASE)});
    }
}
