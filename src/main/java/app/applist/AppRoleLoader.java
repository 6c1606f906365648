/*
 * Builds the app-list state for a rule screen from an already loaded list of apps. Each app is
 * wrapped together with the current default SMS package and default dialer package so later code
 * can compare against them. The result is paired with the given filter, logged, and returned as
 * the coroutine's value without ever suspending.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import app.hush.state.AppListFilter;
import app.hush.state.AppListState;
import app.hush.state.AppWithUserPlus;
import app.hush.state.StepTwoApp;

import android.content.Context;
import android.provider.Telephony;

import app.http.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlincollections.EmptyLists;
import kotlincollections.IterablesKt;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.Unit;
import logging.ErrorLogger;
import logging.LogTree;
import telecom.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppRoleLoader extends SuspendLambda implements Function2 {
    public final List $apps;
    public final AppListFilter $filter;
    public final RuleViewModel this$0;

    /**
     * Captures the view model, the app list (which may be null) and the filter; create copies
     * these into each fresh instance.
     */
    public AppRoleLoader(RuleViewModel ruleViewModel, List list, AppListFilter appListFilter, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ruleViewModel;
        this.$apps = list;
        this.$filter = appListFilter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RuleViewModel ruleViewModel = this.this$0;
        return new AppRoleLoader(ruleViewModel, this.$apps, this.$filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Entry point for a coroutine builder: clones the lambda for the given continuation and
        // runs its body with Unit; create never reads the scope argument.
        return ((AppRoleLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List iterable;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        RuleViewModel ruleViewModel = this.this$0;
        Context context = ruleViewModel.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The platform returns null when no default SMS app is set; that case becomes an empty
        // string so every StepTwoApp receives a non-null package.
        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context.getApplicationContext());
        if (defaultSmsPackage == null) {
            defaultSmsPackage = "";
        }
        Context context2 = ruleViewModel.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        Context applicationContext = context2.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Same rule for the dialer: a missing default dialer becomes the empty string.
        String defaultDialerPackage = ThemeUtils.telecomManager(applicationContext).getDefaultDialerPackage();
        String str = defaultDialerPackage == null ? "" : defaultDialerPackage;
        List<AppWithUserPlus> list = this.$apps;
        if (list != null) {
            Iterable<AppWithUserPlus> iterable2 = list;
            iterable = new ArrayList(IterablesKt.sizeOrDefault(iterable2, 10));
            // One StepTwoApp per input app, in input order, all sharing the same two package
            // names.
            for (AppWithUserPlus appWithUserPlus : iterable2) {
                ((ArrayList) iterable).add(new StepTwoApp(appWithUserPlus, defaultSmsPackage, str));
            }
        } else {
            // A null app list yields a state with no entries instead of failing.
            iterable = EmptyLists.empty;
        }
        AppListState appListState = new AppListState(iterable, this.$filter);
        LogTree errorLogger = ErrorLogger.instance;
        errorLogger.mark("~!@@");
        errorLogger.log("VM -> " + appListState);
        return appListState;
    }
}
