package app.blocking;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import telecom.ThemeUtils;

import java.util.Locale;

public final class DeviceInfoCollector extends j7.i_2 implements p7.p_2 {
    public final Context context;

    public DeviceInfoCollector(Context context, h7.e_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final h7.e_2 create(Object obj, h7.e_2 continuation) {
        return new DeviceInfoCollector(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceInfoCollector) create((z7.E_2) obj, (h7.e_2) obj2)).invokeSuspend(d7.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        i7.a_2 coroutineSingletons = i7.a_2.COROUTINE_SUSPENDED;
        u6.c_2.v1($result);
        // Country and language are named in English whatever the UI locale, for example "Germany"
        // and "German".
        String deviceCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
        String deviceLanguage = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH);
        Context $this$findDeviceIdInSettings = this.context;
        String str = null;
        try {
            // A failed lookup is logged, not thrown, and str stays null.
            str = Settings.Secure.getString($this$findDeviceIdInSettings.getContentResolver(), "android_id");
        } catch (Throwable th) {
            m8.c_2.a.c("Error getting device id from content resolver", new Object[0], th);
        }
        // The version name and code are literals: 7.0.3 pairs with 7030. The network country is
        // upper-cased with Locale.ROOT so the device locale cannot change it.
        return e7.y_2.T1(new d7.j_2[]{new d7.j_2("phone", DeviceUtils.deviceName), new d7.j_2("deviceId", u6.c_2.I0(str, "no device id")), new d7.j_2("country", deviceCountry), new d7.j_2("language", deviceLanguage), new d7.j_2("app_version", "7.0.3"), new d7.j_2("network_country", u6.c_2.I0(ThemeUtils.getTelephonyManager(this.context).getNetworkCountryIso().toUpperCase(Locale.ROOT), "No network country")), new d7.j_2("app_versionCode", String.valueOf(7030L)), new d7.j_2("android_version", Build.VERSION.RELEASE)});
    }
}
