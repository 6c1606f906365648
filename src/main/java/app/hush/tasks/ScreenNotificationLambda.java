/*
 * Screens one posted notification against the service's snoozed rules, inside a coroutine body
 * that runs without suspending. invoke builds a fresh copy through create and runs invokeSuspend
 * at once. That body returns early unless rules exist, the settings flag is on, and both the
 * notification and its HushNotification wrapper are non-null. It then derives one verdict per
 * notification from its package, channel, id and action extras, and walks the rules in list order.
 * Each qualifying rule goes to the snooze routine for its RuleType; the first one that reports a
 * snooze ends the walk. The elapsed time is logged whether or not screening threw.
 */
package app.hush.tasks;

import C0.P_2;

import app.hush.state.HushNotification;
import app.hush.state.RuleType;

import app.scheduling.AppUtilsKt;

import app.blocking.DeviceUtils;
import app.support.DeferredAction;
import app.http.Intrinsics;
import app.di.CrashKeys;
import app.flow.SettingsStore;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import com.notification.hush.blocking_service.NotificationBlockingService;
import com.notification.hush.models.AppWithUser;
import com.notification.hush.models.Rule;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.Unit;
import logging.ErrorLogger;
import logging.Logger2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The three fields are the captured inputs; create copies them into every new instance, so they
 * stay fixed after construction.
 */
public final class ScreenNotificationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationBlockingService service;
    public final StatusBarNotification statusBarNotification;
    public final HushNotification context;

    public ScreenNotificationLambda(NotificationBlockingService service, StatusBarNotification statusBarNotification, HushNotification context, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.statusBarNotification = statusBarNotification;
        this.context = context;
    }

    /**
     * The first argument (the scope) is ignored; only the captured fields and the new continuation
     * shape the copy.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StatusBarNotification statusBarNotification = this.statusBarNotification;
        HushNotification context = this.context;
        return new ScreenNotificationLambda(service, statusBarNotification, context, continuation);
    }

    /**
     * Runs the whole body synchronously on a fresh copy; invokeSuspend only ever returns
     * Unit.INSTANCE, never COROUTINE_SUSPENDED, so Unit can be returned directly.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScreenNotificationLambda lambda = (ScreenNotificationLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.v1(result);
        NotificationBlockingService service = this.service;
        // An empty rule list means nothing can be snoozed, so screening and its timing log are
        // skipped entirely.
        if (!((Collection) service.snoozedNotifications).isEmpty()) {
            SettingsStore preferences = service.preferences;
            // A missing preferences store does not fall through as if the flag were off; the
            // method throws here instead.
            if (preferences == null) {
                Intrinsics.w1("espManager");
                throw null;
            }
            if ((Boolean) preferences.flagState.getValue()) {
                StatusBarNotification statusBarNotification = this.statusBarNotification;
                if (statusBarNotification != null) {
                    HushNotification context = this.context;
                    if (context != null) {
                        // Runs before startTime is taken, so its cost is not part of the logged
                        // screening time.
                        DeviceUtils.runCatchingLogged(null, new DeferredAction(6, statusBarNotification, service), 3);
                        long startTime = System.currentTimeMillis();
                        List snoozed = service.snoozedNotifications;
                        try {
                            // True only for a notification this app posted itself, on the channel
                            // whose ID comes from that string resource.
                            boolean isOwnChannel = Intrinsics.q(statusBarNotification.getPackageName(), service.getPackageName())
                                    && Intrinsics.q(statusBarNotification.getNotification().getChannelId(), service.getString(2132017800));
                            Notification.Action[] actions = statusBarNotification.getNotification().actions;
                            Notification.Action action;
                            // The labeled block acts as a find-first: a match breaks out with
                            // action still set, while a null or exhausted array falls through to
                            // the null assignment. The same shape repeats below for the
                            // allowed-contact flag.
                            l1: {
                                if (actions != null) {
                                    int length = actions.length;
                                    for (int i = 0; i < length; i++) {
                                        action = actions[i];
                                        if (action.getExtras().getBoolean("INTENT_EXTRA_SHOW_BLOCKED_CALL_INSTANTLY")) {
                                            break l1;
                                        }
                                    }
                                }
                                action = null;
                            }
                            boolean hasInstantAction = action != null;
                            Notification.Action[] actions1 = statusBarNotification.getNotification().actions;
                            Notification.Action action1;
                            l2: {
                                if (actions1 != null) {
                                    int length = actions1.length;
                                    for (int i = 0; i < length; i++) {
                                        action1 = actions1[i];
                                        if (action1.getExtras().getBoolean("NOTIFICATION_EXTRA_IS_ALLOWED_CONTACT")) {
                                            break l2;
                                        }
                                    }
                                }
                                action1 = null;
                            }
                            boolean hasAllowedContactAction = action1 != null;
                            // bs[0] requires this app's own package. For example, a notification
                            // from any other package makes bs[0] false, so noneBlocked is false
                            // whatever the other four entries say.
                            Boolean[] bs = new Boolean[5];
                            bs[0] = Intrinsics.q(statusBarNotification.getPackageName(), service.getPackageName());
                            // notInIds is true for an empty id collection, and false as soon as
                            // one stored id equals this notification's id.
                            Iterable ids = (Iterable) CrashKeys.ownNotificationIds;
                            boolean notInIds;
                            l3: {
                                l4: {
                                    if (!(ids instanceof Collection) || !((Collection) ids).isEmpty()) {
                                        Iterator iterator = ids.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break l4;
                                            }
                                        } while (((Number) iterator.next()).intValue() != statusBarNotification.getId());
                                        notInIds = false;
                                        break l3;
                                    }
                                }
                                notInIds = true;
                            }
                            bs[1] = notInIds;
                            bs[2] = !isOwnChannel;
                            bs[3] = !hasInstantAction;
                            bs[4] = !hasAllowedContactAction;
                            Iterable iterable = (Iterable) AppUtilsKt.y0(bs);
                            // True only when every check above holds
                            boolean noneBlocked;
                            // The scan stops at the first false entry; an empty list would count
                            // as passing.
                            l5: {
                                l6: {
                                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                        Iterator iterator = iterable.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break l6;
                                            }
                                        } while ((Boolean) iterator.next());
                                        noneBlocked = false;
                                        break l5;
                                    }
                                }
                                noneBlocked = true;
                            }
                            // Rules are tried in list order, and the loop exits after the first
                            // rule whose snooze routine returns true. A later matching rule is
                            // never applied to the same notification.
                            for (Rule rule : (List<Rule>) snoozed) {
                                Iterable appsWithUser = (Iterable) rule.appsWithUser;
                                boolean isNotSmsAppNotification;
                                // Stays false when no entry of the rule has both this
                                // notification's user id and package. When such an entry exists,
                                // it is false only in the case tested next.
                                l8: {
                                    l9: {
                                        if (!(appsWithUser instanceof Collection) || !((Collection) appsWithUser).isEmpty()) {
                                            Iterator iterator = appsWithUser.iterator();
                                            AppWithUser user;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break l9;
                                                }
                                                user = (AppWithUser) iterator.next();
                                            } while (user.userId != statusBarNotification.getUserId() || !Intrinsics.q(user.packageName, statusBarNotification.getPackageName()));
                                            String packageName = statusBarNotification.getPackageName();
                                            Intrinsics.E(packageName, "getPackageName(...)");
                                            String defaultSmsApp = service.getDefaultSmsApp();
                                            Intrinsics.F(defaultSmsApp, "defaultSMSApp");
                                            // Because && binds tighter than ||, the result is true
                                            // unless the package is the default SMS app and also
                                            // one of the two listed messaging packages. Example: a
                                            // default SMS app outside those two names gives true;
                                            // one of them set as default gives false.
                                            if (!Intrinsics.q(packageName, defaultSmsApp) || !Intrinsics.q(packageName,
                                                    "com.google.android.apps.messaging")
                                                    && !Intrinsics.q(packageName, "com.samsung.android.messaging")) {
                                                isNotSmsAppNotification = true;
                                                break l8;
                                            }
                                        }
                                    }
                                    isNotSmsAppNotification = false;
                                }
                                // Both calls run for every rule, even one that ends up not
                                // qualifying; matchesAdvanced is only passed on to the snooze
                                // routines.
                                boolean isBlockedSms = service.screenSmsNotification(rule, context);
                                boolean matchesAdvanced = service.matchesAdvancedAppBlocking(rule, context);
                                Iterable conditions = (Iterable) AppUtilsKt.y0(new Boolean[]{isNotSmsAppNotification, noneBlocked, isBlockedSms});
                                // Non-zero as soon as any of the conditions holds
                                int blockedFlag;
                                l10: {
                                    l11: {
                                        if (!(conditions instanceof Collection) || !((Collection) conditions).isEmpty()) {
                                            Iterator iterator = conditions.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break l11;
                                                }
                                            } while (!(Boolean) iterator.next());
                                            blockedFlag = 1;
                                            break l10;
                                        }
                                    }
                                    blockedFlag = 0;
                                }
                                Logger2 logger = ErrorLogger.a;
                                logger.g("%%%");
                                // Logs, per rule, the three values that decide blockedFlag, so
                                // each rule's verdict can be traced.
                                logger.a("notificationFromRuleApp=" + isNotSmsAppNotification + " isBlockedHushNotification=" + noneBlocked
                                        + " isBlockedSms=" + isBlockedSms);
                                // Example: an app listed in the rule qualifies on
                                // isNotSmsAppNotification alone, even when noneBlocked and
                                // isBlockedSms are false.
                                if (blockedFlag != 0) {
                                    RuleType type = rule.type;
                                    boolean snoozed1;
                                    // Each supported RuleType has its own snooze routine, and each
                                    // routine gets the same notification, wrapper and
                                    // matchesAdvanced; any other type throws.
                                    switch (type) {
                                        case TIME_BASED:
                                            snoozed1 = service.snoozeBySubsequentDays(rule, statusBarNotification, context, matchesAdvanced);
                                            break;
                                        case DATE_BASED:
                                            snoozed1 = service.snoozeByDateRule(rule, statusBarNotification, context, matchesAdvanced);
                                            break;
                                        case WIFI_NETWORK:
                                            snoozed1 = service.snoozeByWifiRule(rule, statusBarNotification, context, matchesAdvanced);
                                            break;
                                        default:
                                            throw new P_2();
                                    }
                                    // A false result means this rule did not snooze the
                                    // notification, so the next rule gets a try.
                                    if (snoozed1) {
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any Exception from the checks or a snooze routine skips the
                            // remaining rules but still reaches the timing log below.
                            ErrorLogger.a.c("Error while screening notification", new Object[0], e);
                        }
                        // Wall-clock milliseconds from just after the deferred action up to here,
                        // counting failed runs as well.
                        long elapsed = System.currentTimeMillis() - startTime;
                        Logger2 logger = ErrorLogger.a;
                        logger.g("%%%");
                        logger.a("======= screeningTime notification: " + elapsed + " ms =======");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
