/*
 * Loads every launchable app across the device's user profiles and publishes the result to the
 * view model. Each launcher activity becomes an entry with its name and icon bitmap. When showInfo
 * is on, rules whose app is not among the loaded entries are added as placeholder entries with the
 * default icon. The combined list is filtered against AppConfig.excludedPackages, sorted, reduced
 * to one entry per package and user, numbered from 1, and posted to ruleCount and
 * selectedRuleState, with a default filter applied if none is selected yet. Load time is logged at
 * the end.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import app.blocking.DeviceUtils;
import app.blocking.HushUtils;
import app.blocking.KeyComparator;
import app.config.AppConfig;
import app.hush.state.AppWithUserPlus;
import app.hush.state.InstalledAppFilter;
import app.http.Intrinsics;
import app.scheduling.AppUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.Unit;
import logging.ErrorLogger;
import logging.LogTree;
import telecom.ThemeUtils;
import com.notification.hush.models.AppWithUser;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class InstalledAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RuleViewModel this$0;

    public InstalledAppsLoader(RuleViewModel ruleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ruleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstalledAppsLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstalledAppsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        // Start time for the load-time log at the end.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        RuleViewModel ruleViewModel = this.this$0;
        Context context = ruleViewModel.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Object systemService = context.getApplicationContext().getSystemService(UserManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
        // Profiles visible to the calling user, such as a work profile alongside the main one;
        // each is scanned separately.
        List<UserHandle> userProfiles = ((UserManager) systemService).getUserProfiles();
        Intrinsics.checkNotNullExpressionValue(userProfiles, "getUserProfiles(...)");
        for (UserHandle userHandle : userProfiles) {
            LauncherApps launcherApps = ThemeUtils.launcherApps(ruleViewModel.context);
            // A null package name asks for the launchable activities of all packages in this
            // profile, so an app with several launcher activities appears several times here.
            Object activityList = launcherApps.getActivityList(null, userHandle);
            Intrinsics.checkNotNull(activityList);
            Intrinsics.checkNotNull(userHandle);
            Iterable iterable = (Iterable) activityList;
            ArrayList arrayList2 = new ArrayList();
            int i = 0;
            for (Object obj2 : iterable) {
                int i2 = i + 1;
                // Guards the running index against int overflow past Integer.MAX_VALUE items.
                if (i < 0) {
                    AppUtilsKt.throwIndexOverflow();
                    throw null;
                }
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) obj2;
                AppWithUserPlus appWithUserPlus = null;
                try {
                    DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                    int userIdFromHandle = deviceUtils.getUserIdFromHandle(userHandle);
                    String str = launcherActivityInfo.getApplicationInfo().packageName;
                    Intrinsics.checkNotNull(str);
                    // The id is the 1-based position in this profile's activity list and is
                    // replaced later; since i advances on failure too, a skipped second activity
                    // leaves ids "1" and "3".
                    AppWithUserPlus appWithUserPlus2 = new AppWithUserPlus(new AppWithUser(userIdFromHandle, str, HushUtils.Companion.getAppName(userIdFromHandle, ruleViewModel.context, str, true)), AppUtilsKt.toBitmap(HushUtils.Companion.getAppIcon(userIdFromHandle, ruleViewModel.context, str, false)), false, String.valueOf(i2));
                    i = i2;
                    appWithUserPlus = appWithUserPlus2;
                } catch (Exception e) {
                    // A failure for one activity is logged and that activity is dropped; the loop
                    // goes on with the rest.
                    ErrorLogger.instance.error("Error mapping app: " + launcherActivityInfo.getApplicationInfo().packageName + " to AppWithUserAndIcon for user: " + userHandle, new Object[0], e);
                    i = i2;
                }
                if (appWithUserPlus != null) {
                    arrayList2.add(appWithUserPlus);
                }
            }
            arrayList.addAll(arrayList2);
        }
        // Stays empty unless showInfo is set and the rules value is non-null.
        List list = CollectionsKt.emptyList();
        if (ruleViewModel.showInfo) {
            List list2 = (List) ruleViewModel.rules.getValue();
            if (list2 != null) {
                Iterable iterable2 = list2;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj4 : iterable2) {
                    AppWithUser appWithUser = (AppWithUser) obj4;
                    List<AppWithUserPlus> list3 = arrayList;
                    Iterable iterable3 = list3;
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    Iterator<AppWithUserPlus> it = list3.iterator();
                    while (it.hasNext()) {
                        arrayList4.add(it.next().appWithUser);
                    }
                    // A rule counts as installed only when some loaded entry has the same package
                    // name and the same user id; for example a rule for package p in user 0 stays
                    // unmatched if p is loaded only for user 10.
                    boolean matched = false;
                    // With no loaded apps the list is set to null, matched stays false, and every
                    // rule is kept as a placeholder.
                    if (arrayList4.isEmpty()) {
                        arrayList4 = null;
                    }
                    if (arrayList4 != null) {
                        Iterator it2 = arrayList4.iterator();
                        while (it2.hasNext()) {
                            AppWithUser appWithUser3 = (AppWithUser) it2.next();
                            Intrinsics.checkNotNullParameter(appWithUser3, "appOne");
                            if (Intrinsics.areEqual(appWithUser3.packageName, appWithUser != null ? appWithUser.packageName : null) && appWithUser3.userId == appWithUser.userId) {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if (!matched) {
                        arrayList3.add(obj4);
                    }
                }
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    AppWithUser appWithUser2 = (AppWithUser) it3.next();
                    Drawable defaultActivityIcon = context.getPackageManager().getDefaultActivityIcon();
                    Intrinsics.checkNotNullExpressionValue(defaultActivityIcon, "getDefaultActivityIcon(...)");
                    // Placeholders use the default activity icon, the true flag that loaded
                    // entries never get, and an empty id until renumbering.
                    arrayList5.add(new AppWithUserPlus(appWithUser2, AppUtilsKt.toBitmap(defaultActivityIcon), true, ""));
                }
                list = arrayList5;
            }
        }
        // Placeholders come first in the concatenation, ahead of installed entries.
        List<AppWithUserPlus> plus = CollectionsKt.plus((Iterable) list, (Iterable) arrayList);
        ArrayList arrayList6 = new ArrayList();
        for (Object obj6 : plus) {
            AppWithUserPlus appWithUserPlus3 = (AppWithUserPlus) obj6;
            if (!AppConfig.excludedPackages.contains(appWithUserPlus3.appWithUser.packageName)) {
                arrayList6.add(obj6);
            }
        }
        // Sorted with KeyComparator over case-insensitive string order; sortedWith keeps equal
        // elements in their existing order.
        List<AppWithUserPlus> sortedWith = CollectionsKt.sortedWith(arrayList6, new KeyComparator(String.CASE_INSENSITIVE_ORDER, 2));
        ArrayList arrayList7 = new ArrayList();
        HashSet hashSet = new HashSet();
        for (AppWithUserPlus appWithUserPlus4 : sortedWith) {
            // The key is the list [package name, user id], and HashSet.add returns false on
            // repeats, so only the first entry per key in sorted order survives; two launcher
            // activities of one app in one profile leave one entry.
            if (hashSet.add(CollectionsKt.listOf(new Object[]{appWithUserPlus4.appWithUser.packageName, Integer.valueOf(appWithUserPlus4.appWithUser.userId)}))) {
                arrayList7.add(appWithUserPlus4);
            }
        }
        ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList7, 10));
        int i3 = 0;
        for (Object obj7 : arrayList7) {
            // Renumbers ids from 1 in final order, so three surviving entries get "1", "2" and "3"
            // whatever ids they had before.
            int i4 = i3 + 1;
            if (i3 < 0) {
                AppUtilsKt.throwIndexOverflow();
                throw null;
            }
            arrayList8.add(AppWithUserPlus.copy((AppWithUserPlus) obj7, String.valueOf(i4)));
            i3 = i4;
        }
        // Count and list are posted from the same final list, so they agree.
        ruleViewModel.ruleCount.postValue(new Integer(arrayList8.size()));
        ruleViewModel.selectedRuleState.postValue(arrayList8);
        // A filter is applied only when none is selected; callerFilter is used if set, otherwise
        // ALL.
        if (ruleViewModel.selectedAppFilter.getValue() == null) {
            InstalledAppFilter installedAppFilter = ruleViewModel.callerFilter;
            if (installedAppFilter == null) {
                installedAppFilter = InstalledAppFilter.ALL;
            }
            ruleViewModel.applyFilterOptions(installedAppFilter, arrayList8);
        }
        // An empty result is logged as an error, with a new Throwable to carry a stack trace.
        if (arrayList8.isEmpty()) {
            LogTree errorLogger = ErrorLogger.instance;
            Throwable th = new Throwable("getAllApps()");
            errorLogger.error("No apps shown to user", new Object[0], th);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        LogTree errorLogger2 = ErrorLogger.instance;
        errorLogger2.mark("%%%");
        errorLogger2.log("============== APPS loading time: " + currentTimeMillis2 + " ms", new Object[0], null);
        return Unit.INSTANCE;
    }
}
