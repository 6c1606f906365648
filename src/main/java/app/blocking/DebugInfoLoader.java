package app.blocking;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.hush.state.SimInfo;
import app.http.RuntimeHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinresults.AppUtils;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import util.LayoutInflaters;
import logging.ErrorLogger;
import lookup.ContextStringLookup;
import telecom.ThemeUtils;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Builds the developer debug info text; returns an empty string if building it fails.
public final class DebugInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final List<SimInfo> $sims;
    public final String $url;

    public DebugInfoLoader(Context context, String str, List<SimInfo> list, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.$context = context;
        this.$sims = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DebugInfoLoader(this.$context, this.$url, this.$sims, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebugInfoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        Locale locale = Locale.getDefault();
        Locale locale2 = Locale.ENGLISH;
        String displayCountry = locale.getDisplayCountry(locale2);
        String displayLanguage = Locale.getDefault().getDisplayLanguage(locale2);
        String googleDashboardUrl = this.$url;
        String debugUrl = "https://play.google.com/console/u/0/developers/DEVELOPER_ID/orders/" + googleDashboardUrl;
        if (RuntimeHelpers.areEqual(googleDashboardUrl, "none") || StringsKt.isBlank(googleDashboardUrl)) {
            debugUrl = "none";
        }
        Context context = this.$context;
        TelephonyManager telephonyManager = ThemeUtils.getTelephonyManager(context);
        String simCountryCode = telephonyManager.getNetworkCountryIso();
        if (simCountryCode != null) {
            simCountryCode = simCountryCode.toUpperCase(Locale.ROOT);
            RuntimeHelpers.checkNotNullExpressionValue(simCountryCode, "toUpperCase(...)");
        }
        String simCountryCode2 = AppUtils.orDefault(simCountryCode, "-");
        List<SimInfo> simList = this.$sims;
        Iterable<SimInfo> iterable = simList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SimInfo simInfo : iterable) {
            String upperCase = simInfo.account.countryIso.toUpperCase(Locale.ROOT);
            RuntimeHelpers.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            arrayList.add(upperCase);
        }
        Object billingClient = arrayList;
        if (arrayList.isEmpty()) {
            billingClient = "-";
        }
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        String billingClient2 = (String) DeviceUtils.runCatchingLogged(null, new ContextStringLookup(context, 3), 3);
        String searchId = (String) DeviceUtils.runCatchingLogged(null, new ContextStringLookup(context, 2), 3);
        String url = LayoutInflaters.appendPath("https://app.revenuecat.com/customers/PROJECT_ID/", billingClient2);
        ZonedDateTime date = ZonedDateTime.now();
        StringBuilder append = new StringBuilder().append("https://play.google.com/console/u/1/developers/DEVELOPER_ID/orders?search=").append(searchId).append("&from=2008-01-01&to=");
        String playUrl = append.append(date.getYear()).append('-').append(date.getMonthValue()).append('-').append(date.getDayOfMonth()).toString();
        try {
            return "\n\n\n\n\n\n\n----------------------------------------------\n\nDebug info for developers, please do not edit.\nPhone: " + DeviceUtils.INSTANCE.getDeviceName() + "\nGoogle account: " + HushUtils.Companion.getSubscriberId(context) + "\nOb account: " + HushUtils.Companion.getDeviceName(context) + "\nAndroid version: " + Build.VERSION.RELEASE + "\nGPA: " + debugUrl + "\nHush app version: 7.0.3 (7030)\nDevice id: " + AppUtils.orDefault(HushUtils.Companion.getAndroidId(context), "No device id") + "\nSIM card setup: " + HushUtils.Companion.describeSimSetup(HushUtils.Companion.resolveSimSetup(simList)) + "\nLocales: C:" + displayCountry + " L:" + displayLanguage + " N:" + simCountryCode2 + " S:" + billingClient + "\nGoogle Play Services: " + (DeviceUtils.INSTANCE.isPlayServicesAvailable(context) ? "YES" : "NO") + "\nRC: " + url + "\nPlay: " + playUrl;
        } catch (Exception e) {
            ErrorLogger.instance.log("Error in getUserDebugInfo", new Object[0], e);
            return "";
        }
    }
}
