/*
 * Receives every posted notification, builds a HushNotification model from it, saves it and
 * screens it against the user's blocking rules, then snoozes or cancels the ones a rule catches
 * and may post its own summary notifications in their place. onNotificationPosted calls
 * createNotificationModel, saveNotification and a ScreenNotificationLambda tied to screeningScope.
 * There is one apply method per rule kind: snoozeByDateRule for dates, snoozeBySubsequentDays for
 * weekly time frames and snoozeByWifiRule for a network. Each uses shouldSnoozeNotification to
 * choose between snoozing and cancelling, and ends in scheduleSnoozeTasks. Mutable state shared
 * across calls includes the ringer and interruption-filter flags of setPhoneMuted, the SIM slot
 * that screenSmsNotification leaves in lastSimSlot for the SMS summaries, and the cached SIM list.
 * initDependencies must run, through onCreate, before hushDao, wiFiInfoManager or preferences are
 * read.
 */
package com.notification.hush.blocking_service;

import app.blocking.ContactsRepository;
import app.blocking.DeviceUtils;
import app.blocking.HushUtils;

import app.hush.state.ContactPlus;
import app.hush.state.DualSimActive;
import app.hush.state.HushNotification;
import app.hush.state.RuleType;
import app.hush.state.SimInfo;
import app.hush.state.SimSelection;
import app.hush.state.SimSlot;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import H.E_2;

import app.scheduling.AppUtilsKt;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import androidx.core.content.ContextCompat;

import app.flow.SettingsStore;
import app.flow.OnboardingPrefs;

import app.database.HushDao;

import com.notification.hush.models.AdvancedAppBlocking;
import com.notification.hush.models.AppWithUser;
import com.notification.hush.models.Contact;
import com.notification.hush.models.NotificationContact;
import com.notification.hush.models.Rule;
import com.notification.hush.models.RuleBlockingDate;
import com.notification.hush.models.RuleDay;
import com.notification.hush.models.SIMAccount;
import com.notification.hush.models.SelectablePhoneNumber;

import kotlin.Lazy;

import kotlin.Pair;
import core.ResultHolder;

import kotlincollections.WeekdayUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import rules.RuleHelpers;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CancellationException;

import logging.Logger2;
import logging.ErrorLogger;

import r6.k_2;

import app.hush.tasks.SaveNumberCoroutine;
import app.hush.tasks.SaveLogCoroutine;
import app.hush.tasks.NotificationBlockingServiceEntryPoint;
import app.hush.tasks.BlockFullScreenNotificationTask;
import app.hush.tasks.PackageNameProvider;
import app.hush.tasks.SnoozedNotificationsLoop;
import app.hush.tasks.WifiInfoCollector;
import app.hush.tasks.ScreenNotificationLambda;
import app.hush.tasks.ReenablePostingTask;
import app.hush.tasks.SaveNotificationCoroutine;
import app.hush.tasks.RefreshStateTask;
import app.hush.tasks.ContactsRequest;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlinresults.AppUtils;

import telecom.ThemeUtils;

import app.actions.BlockedNotification;
import app.actions.GeneralEvent;
import app.actions.AnalyticsLogger;

import app.di.WifiSsidMonitor;
import app.di.AppComponent2;
import app.di.SecondaryComponent;
import app.di.CrashKeys;

import text.StringUtilsKt;

import z7.P_2;
import kotlinx.coroutines.CompletableJob;

/**
 * The MissingPermission lint check is suppressed for the whole class. As a
 * NotificationListenerService it can read, snooze and cancel other apps' notifications.
 * Implementing GeneratedComponentManager lets initDependencies fetch its dependencies from the
 * generated component by hand rather than through field injection.
 */
@SuppressLint("MissingPermission")
public final class NotificationBlockingService extends NotificationListenerService implements GeneratedComponentManager {
    /**
     * Constant 0; nothing else in the shown code reads it.
     */
    public static final int $stable;

    /**
     * Set by setPhoneMuted only when it moved the interruption filter away from value 1 itself.
     * Unmuting restores value 1 only while this is true, so a filter the user had already chosen
     * is left as it was.
     */
    public boolean interruptionFilterChanged;
    /**
     * True only while the ringer mode is one that setPhoneMuted set. Unmuting restores
     * previousRingerMode and clears this flag, so a second unmute changes nothing.
     */
    public boolean ringerModeChanged;
    /**
     * Volatile so that the double-checked locking in generatedComponent never hands another thread
     * a half-built holder. It is created at most once, under lock.
     */
    public volatile k_2 componentHolder;
    /**
     * Filled in by initDependencies. getHushDao refuses to return it while it is still null, and
     * ends in a thrown exception instead.
     */
    public HushDao hushDao;
    /**
     * Filled in by initDependencies. Its ssidShared value is the network name that WIFI_NETWORK
     * rules are compared with, both in unsnoozeNotifications and in snoozeByWifiRule.
     */
    public WifiSsidMonitor wiFiInfoManager;
    public SettingsStore preferences;
    /**
     * Monitor used only for the one-time creation of componentHolder.
     */
    public final Object lock = new Object();
    /**
     * Makes the injection in initDependencies happen once, even if that method is called again.
     */
    public boolean initialized = false;
    /**
     * Channel for the summaries that replace blocked full-screen notifications. smsChannelId and
     * appChannelId serve the blocked-SMS and allowed-contact summaries in the same way.
     */
    public final String notificationChannelId = "HUSH_NOTI_BLOCKING";
    public final String smsChannelId = "HUSH_SMS_BLOCKING";
    public final String appChannelId = "HUSH_APP_BLOCKING";
    /**
     * Every blocked full-screen summary shares this group and every blocked-SMS summary shares
     * smsGroupId. Each kind then collapses under its own summary, posted with a fixed id: 321 for
     * full-screen and 892 for SMS.
     */
    public final String notificationGroupId = "HUSH_GROUP_ID_NOTI_BLOCKING";
    public final String smsGroupId = "HUSH_GROUP_ID_SMS_BLOCK";
    /**
     * Channel display names, held as kotlin.Lazy values and read with getValue when a channel is
     * created. Each comes from a PackageNameProvider with a different selector argument.
     */
    public final Lazy notificationChannelName$delegate;
    public final Lazy smsChannelName$delegate;
    public final Lazy appChannelName$delegate;

    /**
     * Scope for per-notification screening and for the tasks started in onListenerConnected. It is
     * cancelled in onListenerDisconnected. Once it is inactive, unsnoozeNotifications releases
     * nothing.
     */
    public final CoroutineScope screeningScope;
    /**
     * Single-lane scope for the database writes and follow-up tasks of saveNotification,
     * postAllowedContactNotificationFor and scheduleSnoozeTasks.
     */
    public final CoroutineScope actionScope;
    /**
     * Scope for BlockFullScreenNotificationTask and for the ReenablePostingTask that the
     * full-screen summary path hands over when it finishes.
     */
    public final CoroutineScope fullScreenScope;

    public boolean listenerActive;
    /**
     * Ringer mode saved just before muting. -1000 is the "nothing saved" value, which
     * setPhoneMuted checks before it restores anything.
     */
    public int previousRingerMode;
    public List snoozedNotifications;
    /**
     * SIM slot of the last SMS resolved by screenSmsNotification: 1, 2 or -100 when unknown, which
     * is also the starting value. The three apply methods pass it to postBlockedSmsNotification to
     * choose the summary title.
     */
    public int lastSimSlot;
    /**
     * Value returned by getDefaultSmsApp. It is compared with notification package names in the
     * default-SMS checks.
     */
    public final Lazy defaultSmsAppName$delegate;
    public final Lazy fallbackName$delegate;
    /**
     * Last non-empty SIM list seen by getSimAccounts. It serves as the fallback when the platform
     * query returns nothing, and starts as the empty list.
     */
    public List lastSnoozedList;

    static {
        $stable = 0;
    }

    /**
     * The lazies defer every use of the service as a Context until they are first read, which is
     * after the service has been attached and created. The constructor itself touches no Android
     * system service.
     */
    public NotificationBlockingService() {
        this.notificationChannelName$delegate = G6.b_2.N0(new PackageNameProvider(this, 2));
        this.smsChannelName$delegate = G6.b_2.N0(new PackageNameProvider(this, 1));
        this.appChannelName$delegate = G6.b_2.N0(new PackageNameProvider(this, 0));

        this.screeningScope = ThemeUtils.createScope(G6.b_2.Z0(AppUtils.newJob(), P_2.a));

        final CompletableJob supervisor = AppUtils.newJob();
        final CoroutineDispatcher io = P_2.c;
        // actionScope runs its writes one at a time in launch order, so a history row is inserted
        // before the updates that name its rule.
        this.actionScope = ThemeUtils.createScope(G6.b_2.Z0(supervisor, io.limitedParallelism(1)));
        // Unlike actionScope, this scope uses the io dispatcher without limitedParallelism, so
        // full-screen tasks may run alongside each other.
        this.fullScreenScope = ThemeUtils.createScope(G6.b_2.Z0(G6.b_2.f(), io));

        this.listenerActive = true;
        this.previousRingerMode = -1000;
        final EmptyList ql = EmptyList.INSTANCE;
        this.snoozedNotifications = ql;
        this.lastSimSlot = -100;
        this.defaultSmsAppName$delegate = G6.b_2.N0(new PackageNameProvider(this, 4));
        this.fallbackName$delegate = G6.b_2.N0(new PackageNameProvider(this, 3));
        this.lastSnoozedList = ql;
    }

    /**
     * Releases snoozed notifications that no current rule still covers. A notification is released
     * by snoozing it again for 5000 ms, so the platform brings it back about five seconds later.
     * An empty rule list releases every snoozed notification. Otherwise each notification is
     * tested against every rule, and the first rule that holds it keeps it snoozed. The two try
     * blocks log any exception and stop the pass, leaving the remaining notifications as they
     * were.
     */
    public static final void unsnoozeNotifications(NotificationBlockingService service, List rules) {
        service.getClass();
        List notifications;
        boolean noRules;
        try {
            notifications = service.getSnoozedNotificationsSafely();
            noRules = rules.isEmpty();
        } catch (Exception e) {
            ErrorLogger.logger.error("Error while unsnoozing notifications", new Object[0], e);
            return;
        }
        try {
            // No rules at all means nothing can hold a notification. Each one is released, but
            // only while screeningScope is still active.
            if (noRules) {
                for (Object obj : notifications) {
                    StatusBarNotification notification = (StatusBarNotification) obj;
                    if (ThemeUtils.isActive(service.screeningScope)) {
                        service.snoozeNotification(notification.getKey(), 5000L);
                    }
                }
                return;
            }
            // A notification is released only when no rule still holds it.
            for (Object obj : notifications) {
                StatusBarNotification notification = (StatusBarNotification) obj;
                boolean held = false;
                for (Object ruleObj : rules) {
                    Rule rule = (Rule) ruleObj;
                    // appInRule is true when the rule lists this notification's package for the
                    // same user id. A work-profile copy of an app, with another user id, does not
                    // count.
                    boolean appInRule = false;
                    for (Object appObj : (Iterable) rule.appsWithUser) {
                        AppWithUser app = (AppWithUser) appObj;
                        if (app.userId == notification.getUserId()
                                && G6.b_2.q(app.packageName, notification.getPackageName())) {
                            appInRule = true;
                            break;
                        }
                    }
                    // Own notifications that are not in the known id list are always released
                    boolean unknownOwnNotification = false;
                    // Only this service's own notifications are examined here. An own id found in
                    // ownNotificationIds stays eligible to be held; any other own id keeps this
                    // rule from holding it.
                    if (G6.b_2.q(notification.getPackageName(), service.getPackageName())) {
                        unknownOwnNotification = true;
                        for (Object idObj : (Iterable) CrashKeys.ownNotificationIds) {
                            if (((Number) idObj).intValue() == notification.getId()) {
                                unknownOwnNotification = false;
                                break;
                            }
                        }
                    }
                    boolean ruleNotEnabled = !rule.isEnabled;
                    // Only WIFI_NETWORK rules depend on the network; for other types
                    // wifiNotConnected stays false. Reading wiFiInfoManager before
                    // initDependencies reaches the w1 call and then throw null, which raises a
                    // NullPointerException that the outer catch logs.
                    boolean wifiNotConnected = false;
                    if (rule.type == RuleType.WIFI_NETWORK) {
                        String ruleWifiNetwork = rule.wifiNetwork;
                        WifiSsidMonitor monitor = service.wiFiInfoManager;
                        if (monitor == null) {
                            G6.b_2.w1("wiFiInfoManager");
                            throw null;
                        }
                        wifiNotConnected = !G6.b_2.q(ruleWifiNetwork, monitor.ssidShared.getValue());
                    }
                    LocalDateTime time = LocalDateTime.now();
                    G6.b_2.E(time, "now(...)");
                    // Because && binds tighter than ||, this reads as (all five conditions) ||
                    // scope inactive. A rule holds the notification when it is in its time frame,
                    // lists the app, is enabled, has not excluded it as an unknown own
                    // notification and, for Wi-Fi rules, matches the network. A cancelled scope
                    // holds everything. Example: an enabled rule for one app holds that app's
                    // notification during its window; at a time outside the window it does not,
                    // and the notification is released.
                    if (RuleHelpers.isInTimeFrame(rule, time) && appInRule && !ruleNotEnabled && !unknownOwnNotification
                            && !wifiNotConnected || !ThemeUtils.isActive(service.screeningScope)) {
                        held = true;
                        break;
                    }
                }
                // Only a notification that no rule held is released, again with a 5000 ms snooze.
                if (!held) service.snoozeNotification(notification.getKey(), 5000L);
            }
        } catch (Exception e) {
            ErrorLogger.logger.error("Error while unsnoozing notifications", new Object[0], e);
        }
    }

    /**
     * Finds the action that declines or rejects, for example on an incoming call. Actions are
     * scanned in order. Each is checked first for an android.declineIntent extra, then for a title
     * containing any of the declineKeywords, then any of the rejectKeywords. The first hit is
     * returned. A null notification, a null Notification or a null actions array yields null, as
     * does no hit.
     */
    public static final Notification.Action findDeclineAction(NotificationBlockingService service, StatusBarNotification notification) {
        service.getClass();
        if (notification == null) return null;
        Notification notif = notification.getNotification();
        if (notif == null) return null;

        Notification.Action[] actions = notif.actions;
        if (actions == null) return null;

        for (Notification.Action action : actions) {
            if (action.getExtras().containsKey("android.declineIntent")) return action;

            for (Object keyword : (Iterable) CrashKeys.declineKeywords) {
                CharSequence title = action.title;
                G6.b_2.E(title, "title");
                if (StringUtilsKt.contains(title, (String) keyword, true)) {
                    return action;
                }
            }

            for (Object keyword : (Iterable) CrashKeys.rejectKeywords) {
                CharSequence title = action.title;
                G6.b_2.E(title, "title");
                if (StringUtilsKt.contains(title, (String) keyword, true)) {
                    return action;
                }
            }
        }
        return null;
    }

    /**
     * When muting, the method requests listener hint 1 and switches the ringer to mode 0 if it is
     * not already there, saving the old mode. It sends a down and an up event for key code 25
     * through the audio manager and cancels the default vibrator, using VibratorManager from S
     * onward and Vibrator before. It also moves the interruption filter from 1 to 4. Each change
     * sets a flag, so unmuting (clearing the hints, restoring the ringer, restoring filter 1)
     * undoes only what muting did. An exception is logged and skips the remaining steps.
     */
    public static final void setPhoneMuted(NotificationBlockingService service, boolean mute) {
        service.getClass();
        try {
            if (mute) {
                service.requestListenerHints(1);
                Logger2 logger = ErrorLogger.logger;
                logger.tag("~!");
                logger.debug("mutePhone: CALLED: " + mute);

                AudioManager audioManager = ThemeUtils.getAudioManager(service);
                if (audioManager.getRingerMode() != 0) {
                    // The mode is saved only when a change is about to be made. A second mute
                    // while already in mode 0 therefore keeps the mode saved the first time, and
                    // unmute still returns to it.
                    service.previousRingerMode = ThemeUtils.getAudioManager(service).getRingerMode();
                    ThemeUtils.getAudioManager(service).setRingerMode(0);
                    service.ringerModeChanged = true;
                }

                // Action 0 followed by action 1 for the same key code forms one complete key
                // press.
                ThemeUtils.getAudioManager(service).dispatchMediaKeyEvent(new KeyEvent(0, 25));
                ThemeUtils.getAudioManager(service).dispatchMediaKeyEvent(new KeyEvent(1, 25));

                DeviceUtils utils = DeviceUtils.INSTANCE;
                if (utils.isAtLeastS()) {
                    Object vm = service.getApplicationContext().getSystemService(VibratorManager.class);
                    G6.b_2.E(vm, "getSystemService(...)");
                    VibratorManager vibratorManager = (VibratorManager) vm;
                    vibratorManager.getDefaultVibrator().cancel();
                } else {
                    Object v = service.getApplicationContext().getSystemService(Vibrator.class);
                    G6.b_2.E(v, "getSystemService(...)");
                    Vibrator vibrator = (Vibrator) v;
                    vibrator.cancel();
                }

                NotificationManager notificationManager = ThemeUtils.getNotificationManager(service);
                if (notificationManager.getCurrentInterruptionFilter() == 1) {
                    ThemeUtils.getNotificationManager(service).setInterruptionFilter(4);
                    service.interruptionFilterChanged = true;
                }
            } else {
                service.clearRequestedListenerHints();

                // Both checks are needed. The flag shows this service changed the mode, and the
                // -1000 check keeps the sentinel from being passed to setRingerMode.
                if (service.ringerModeChanged && service.previousRingerMode != -1000) {
                    ThemeUtils.getAudioManager(service).setRingerMode(service.previousRingerMode);
                    service.ringerModeChanged = false;
                }

                // The filter goes back to 1 only if muting changed it; a filter the user set stays
                // as it was.
                if (service.interruptionFilterChanged) {
                    ThemeUtils.getNotificationManager(service).setInterruptionFilter(1);
                    service.interruptionFilterChanged = false;
                }
            }
        } catch (Exception e) {
            ErrorLogger.logger.error("Error muting phone", new Object[0], e);
        }
    }

    /**
     * Posts a replacement for a full-screen notification that a rule blocked. It consists of one
     * content notification with a random id, so several blocked calls stack, and a group summary
     * under the fixed id 321 that replaces itself each time. The content text combines the
     * original title and body with the current time, the date and the rule name. After both are
     * posted, the method hands a ReenablePostingTask over with fullScreenScope. An exception at
     * any step is logged, and whatever comes after it is not posted.
     */
    public static final void postBlockedFullScreenNotification(NotificationBlockingService service, StatusBarNotification notification, String ruleName, HushNotification hushNotification) {
        String groupId = service.notificationGroupId;
        String channelId = service.notificationChannelId;
        try {
            // The channel is created on every call. Per the platform, creating a channel that
            // already exists leaves its settings unchanged and may only update its name.
            NotificationChannel channel = new NotificationChannel(channelId,
                    (String) service.notificationChannelName$delegate.getValue(), 3);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(1);
            ThemeUtils.getNotificationManagerCompat(service).createNotificationChannel(channel);

            Context applicationContext = service.getApplicationContext();
            G6.b_2.E(applicationContext, "getApplicationContext(...)");
            // The sender's first stored phone number, found by getContactPhoneNumber, goes into
            // the deep link. When the sender matches no contact the number is null.
            PendingIntent deeplinkAction = HushUtils.Companion.createDeeplinkIntent(applicationContext, notification,
                    getContactPhoneNumber(service, hushNotification));

            String packageName = notification.getPackageName();
            G6.b_2.E(packageName, "getPackageName(...)");
            int userId = notification.getUserId();
            Context applicationContext2 = service.getApplicationContext();
            G6.b_2.E(applicationContext2, "getApplicationContext(...)");
            String appName = HushUtils.Companion.getAppName(userId, applicationContext2, packageName, true);

            // The title falls back from android.title to android.title.big, and then to an empty
            // string, so formatting never receives null for it.
            Object titleExtra = notification.getNotification().extras.get("android.title");
            CharSequence notificationTitle = titleExtra instanceof CharSequence ? (CharSequence) titleExtra : null;
            if (notificationTitle == null) {
                Object titleBigExtra = notification.getNotification().extras.get("android.title.big");
                notificationTitle = titleBigExtra instanceof CharSequence ? (CharSequence) titleBigExtra : null;
                if (notificationTitle == null) {
                    notificationTitle = "";
                }
            }

            String body = getBodyText(notification, null).toString();
            String packageName2 = notification.getPackageName();
            G6.b_2.E(packageName2, "getPackageName(...)");
            int userId2 = notification.getUserId();
            Context applicationContext3 = service.getApplicationContext();
            G6.b_2.E(applicationContext3, "getApplicationContext(...)");
            Drawable appIcon = HushUtils.Companion.getAppIcon(userId2, applicationContext3, packageName2, true);

            HushUtils hushUtils = HushUtils.Companion.getInstanceCopy();
            Context applicationContext4 = service.getApplicationContext();
            G6.b_2.E(applicationContext4, "getApplicationContext(...)");
            PendingIntent contentIntent = hushUtils.createPendingIntent(applicationContext4, "notifications", false);

            Context applicationContext5 = service.getApplicationContext();
            G6.b_2.E(applicationContext5, "getApplicationContext(...)");
            LocalTime now = LocalTime.now();
            G6.b_2.E(now, "now(...)");
            // The time format follows the device's 24-hour setting. Example: 14:05 is shown as
            // "14:05" with it on and as "02:05 PM" with it off, using the default locale's AM/PM
            // text.
            String currentTime = DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(applicationContext5) ? "HH:mm" : "hh:mm a")
                    .format(now);
            G6.b_2.E(currentTime, "format(...)");

            // The date is formatted in the default locale with the full weekday, the day number
            // and the month name.
            ZonedDateTime now2 = ZonedDateTime.now();
            String currentDate = now2 != null
                    ? DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.getDefault()).format(now2) : null;

            // Category "call" selects the incoming-call wording, small icon and subtext resource;
            // any other category gets the second set.
            boolean isIncomingCall = G6.b_2.q(notification.getNotification().category, "call");

            String callSuffix;
            if (isIncomingCall) {
                callSuffix = service.getString(2132017246, appName);
            } else {
                callSuffix = service.getString(2132017245, appName);
            }
            G6.b_2.C(callSuffix);

            int callSubTextResId = isIncomingCall ? 2132017243 : 2132017242;

            Notification.Builder contentBuilder = new Notification.Builder(service.getApplicationContext(), channelId);
            contentBuilder.setVisibility(1);
            contentBuilder.setOngoing(false);
            contentBuilder.setSmallIcon(isIncomingCall ? 2131231449 : 2131231447);
            contentBuilder.setColorized(false);
            contentBuilder.setWhen(ZonedDateTime.now().toEpochSecond() * 1000L);
            contentBuilder.setShowWhen(true);
            contentBuilder.setLargeIcon(AppUtilsKt.toBitmap(appIcon));
            contentBuilder.setColor(ContextCompat.getColor(service.getApplicationContext(), 2131099799));
            contentBuilder.setContentTitle(callSuffix);

            String contentText = service.getString(2132017244, notificationTitle, body, currentTime, currentDate, ruleName);
            G6.b_2.E(contentText, "getString(...)");
            contentBuilder.setContentText(contentText);
            contentBuilder.setStyle(new Notification.BigTextStyle().bigText(contentText));
            contentBuilder.setAutoCancel(true);
            contentBuilder.setGroup(groupId);
            // Tapping opens the deep link when one exists; otherwise it opens the general intent
            // built with the "notifications" argument. When there is a deep link, an extra action
            // still leads to that general intent.
            contentBuilder.setContentIntent(deeplinkAction == null ? contentIntent : deeplinkAction);

            if (deeplinkAction != null) {
                contentBuilder.setActions(new Notification.Action.Builder(Icon.createWithResource(service.getApplicationContext(),
                        2131231434), service.getString(2132017846), contentIntent).build());
            }

            Notification notifContent = contentBuilder.build();
            G6.b_2.E(notifContent, "build(...)");

            Notification.Builder groupBuilder = new Notification.Builder(service.getApplicationContext(), channelId);
            groupBuilder.setVisibility(1);
            groupBuilder.setOngoing(false);
            groupBuilder.setSmallIcon(isIncomingCall ? 2131231449 : 2131231447);
            groupBuilder.setColorized(false);
            groupBuilder.setSubText(service.getString(callSubTextResId));
            groupBuilder.setShowWhen(false);
            Drawable iconDrawable = ContextCompat.getDrawable(service.getApplicationContext(), 2131231434);
            groupBuilder.setLargeIcon(iconDrawable != null ? AppUtilsKt.toBitmap(iconDrawable) : null);
            groupBuilder.setColor(ContextCompat.getColor(service.getApplicationContext(), 2131099799));
            groupBuilder.setAutoCancel(true);
            groupBuilder.setGroup(groupId);
            groupBuilder.setGroupSummary(true);
            groupBuilder.setContentIntent(deeplinkAction == null ? contentIntent : deeplinkAction);

            Notification notifGroup = groupBuilder.build();
            G6.b_2.E(notifGroup, "build(...)");

            // Content notifications get random ids, so each blocked notification stays a separate
            // entry. Only the summary id is fixed, so posting a new summary updates the old one
            // instead of adding another.
            ThemeUtils.getNotificationManagerCompat(service).notify(new Random().nextInt(), notifContent);
            ThemeUtils.getNotificationManagerCompat(service).notify(321, notifGroup);

            // This runs only after both notifications were posted without an exception; a failure
            // above skips it.
            G6.b_2.K0(service.fullScreenScope, null, null, new ReenablePostingTask(service, null), 3);
        } catch (Exception e) {
            ErrorLogger.logger.error("Error while posting blocked full screen notification", new Object[0], e);
        }
    }

    /**
     * Builds the HushNotification model for a StatusBarNotification. It returns null when the
     * notification is null or when any step throws, which is logged. Each set bit in mask discards
     * the matching argument, and the value is then derived from the notification: 4 for the id, 8
     * for the posted time, 0x10 for the sender name, 0x20 for the sender URI, 0x40 for the group
     * alert behaviour and 0x80 for the message index. onNotificationPosted passes 254 (0xFE),
     * which sets all six bits, so every one of these values is derived.
     */
    public static HushNotification createNotificationModel(NotificationBlockingService service, StatusBarNotification notification,
            String notificationId, ZonedDateTime postedAt, String senderName, String senderUri, Integer groupAlertBehavior,
            Integer messageIndex, int mask) {
        String idValue = (mask & 4) != 0 ? null : notificationId;
        ZonedDateTime postedAtValue = (mask & 8) != 0 ? null : postedAt;
        String senderNameValue = (mask & 0x10) != 0 ? null : senderName;
        String senderUriValue = (mask & 0x20) != 0 ? null : senderUri;
        Integer groupAlertValue = (mask & 0x40) != 0 ? null : groupAlertBehavior;
        Integer messageIndexValue = (mask & 0x80) != 0 ? null : messageIndex;
        service.getClass();
        if (notification != null) {
            try {
                Person person = getSenderPerson(notification);
                // The default id comes from buildNotificationKey: user id, package, notification
                // id and body text joined by spaces, such as "0 pkg.chat 17 See you soon".
                String hushId = idValue == null ? service.buildNotificationKey(notification) : idValue;
                String key = notification.getKey();
                String keyValue = key == null ? "" : key;
                int id = notification.getId();
                String group = notification.getNotification().getGroup();
                String groupValue = group == null ? "" : group;
                String packageName = notification.getPackageName();
                String packageValue = packageName == null ? "" : packageName;
                String packageName1 = notification.getPackageName();
                G6.b_2.E(packageName1, "getPackageName(...)");
                int userId = notification.getUserId();
                Context applicationContext = service.getApplicationContext();
                G6.b_2.E(applicationContext, "getApplicationContext(...)");
                String appLabel = HushUtils.Companion.getAppName(userId, applicationContext, packageName1, false);
                int userId1 = notification.getUserId();

                // A missing or non-text subText is stored as an empty string rather than null.
                Object subTextExtra = notification.getNotification().extras.get("android.subText");
                CharSequence subText = subTextExtra instanceof CharSequence ? (CharSequence) subTextExtra : null;
                String subTextValue;
                if (subText == null || (subTextValue = subText.toString()) == null) {
                    subTextValue = "";
                }

                Object titleExtra = notification.getNotification().extras.get("android.title");
                CharSequence title = titleExtra instanceof CharSequence ? (CharSequence) titleExtra : null;
                String titleValue;
                if (title == null || (titleValue = title.toString()) == null) {
                    Object bigTitleExtra = notification.getNotification().extras.get("android.title.big");
                    CharSequence bigTitle = bigTitleExtra instanceof CharSequence ? (CharSequence) bigTitleExtra : null;
                    titleValue = bigTitle != null ? bigTitle.toString() : "";
                }

                // The body follows the template rules in getBodyText. A null index makes it take
                // the last message or line.
                String body = getBodyText(notification, messageIndexValue).toString();
                String androidTemplate = String.valueOf(notification.getNotification().extras.get("android.template"));

                // Sender URI and name come from the Person that getSenderPerson finds. When that
                // Person has no name, the name falls back to the "sender" string in the first
                // bundle of android.messages, and otherwise stays null.
                if (senderUriValue == null) {
                    senderUriValue = person != null ? person.getUri() : null;
                }
                if (senderNameValue == null) {
                    CharSequence name;
                    if (person != null && (name = person.getName()) != null) {
                        senderNameValue = name.toString();
                    } else {
                        senderNameValue = null;
                    }
                    if (senderNameValue == null) {
                        Object messagesExtra = notification.getNotification().extras.get("android.messages");
                        Parcelable[] messages = messagesExtra instanceof Parcelable[] ? (Parcelable[]) messagesExtra : null;
                        Parcelable message = messages != null ? (Parcelable) WeekdayUtils.firstOrNull(messages) : null;
                        BaseBundle bundle = message instanceof Bundle ? (Bundle) message : null;
                        Object sender = bundle != null ? bundle.get("sender") : null;
                        senderNameValue = sender instanceof String ? (String) sender : null;
                    }
                }

                int groupAlert = groupAlertValue != null ? groupAlertValue.intValue()
                        : notification.getNotification().getGroupAlertBehavior();
                int icon = notification.getNotification().icon;
                int color = notification.getNotification().color;
                Object pictureExtra = notification.getNotification().extras.get("android.picture");
                Bitmap picture = pictureExtra instanceof Bitmap ? (Bitmap) pictureExtra : null;
                String channelId = notification.getNotification().getChannelId();
                // A null channel id is stored as a readable placeholder text, so later comparisons
                // with channel ids never see null.
                String channelValue = channelId == null ? "no channel set by app" : channelId;
                Object progressExtra = notification.getNotification().extras.get("android.progress");
                Integer progressValue = progressExtra instanceof Integer ? (Integer) progressExtra : null;
                Object progressMaxExtra = notification.getNotification().extras.get("android.progressMax");
                Integer progressMaxValue = progressMaxExtra instanceof Integer ? (Integer) progressMaxExtra : null;
                Object progressIndeterminateExtra = notification.getNotification().extras.get("android.progressIndeterminate");
                Boolean progressIndeterminateValue = progressIndeterminateExtra instanceof Boolean
                        ? (Boolean) progressIndeterminateExtra : null;
                String category = notification.getNotification().category;
                // The posted time is Notification.when unless that is 0, in which case the current
                // time is used. Both are converted in the system default zone.
                ZonedDateTime postedTime = postedAtValue == null
                        ? ZonedDateTime.ofInstant(Instant.ofEpochMilli(notification.getNotification().when != 0L
                        ? notification.getNotification().when : Instant.now().toEpochMilli()), ZoneId.systemDefault())
                        : postedAtValue;
                long postTime = notification.getPostTime();
                long timeoutAfter = notification.getNotification().getTimeoutAfter();
                long currentTimeMillis = System.currentTimeMillis();

                // Auto-SMS marker from the first action that carries it
                String autoSmsExtra = null;
                Notification.Action[] actions = notification.getNotification().actions;
                if (actions != null) {
                    for (Notification.Action action : actions) {
                        BaseBundle extras = action.getExtras();
                        if ((extras != null ? extras.getString("HUSH_INTENT_EXTRA_AUTO_SMS") : null) != null) {
                            BaseBundle actionExtras = action.getExtras();
                            if (actionExtras != null) {
                                autoSmsExtra = actionExtras.getString("HUSH_INTENT_EXTRA_AUTO_SMS");
                            }
                            break;
                        }
                    }
                }

                Integer groupAlertBoxed = groupAlert;
                G6.b_2.C(postedTime);
                HushNotification model = new HushNotification(hushId, keyValue, id, groupValue, packageValue, userId1,
                        appLabel, subTextValue, titleValue, body, androidTemplate, senderNameValue, senderUriValue,
                        groupAlertBoxed, icon, color, picture, channelValue, postedTime, postTime, timeoutAfter,
                        progressValue, progressMaxValue, progressIndeterminateValue, category, false, null,
                        currentTimeMillis, null, null, autoSmsExtra);
                // For packages listed in contactAppPackages, a model with neither a person name
                // nor a person URI is logged as an error. getContactPhoneNumber and
                // matchesAdvancedAppBlocking match senders only through those two fields.
                if (model.personName == null && model.personUri == null) {
                    for (Object packageObj : (Iterable) CrashKeys.contactAppPackages) {
                        if (G6.b_2.q((String) packageObj, model.appPackageName)) {
                            Logger2 logger = ErrorLogger.logger;
                            Throwable e = new Throwable("PersonNotFoundForNotification");
                            logger.error("for noti=" + model, new Object[0], e);
                            break;
                        }
                    }
                }
                return model;
            } catch (Exception e) {
                ErrorLogger.logger.error("Error creating Notification object", new Object[0], e);
            }
        }
        return null;
    }

    /**
     * Chooses the body text by template. MessagingStyle takes the "text" of the message at
     * messageIndex (the last one by default), then android.text. InboxStyle takes the line at
     * messageIndex (the last one by default), then android.summaryText, then android.text.
     * BigTextStyle takes android.bigText, then android.text. Anything else takes android.text,
     * then android.summaryText. Nothing found, or an exception, gives an empty string. Example: a
     * MessagingStyle notification with three messages and a null index reads index 2, the last
     * message.
     */
    public static CharSequence getBodyText(StatusBarNotification notification, Integer messageIndex) {
        CharSequence result = "";
        try {
            Object templateObj = getExtra(notification, "android.template");
            CharSequence body;
            // getExtra returns the stored template class name, which is compared with the platform
            // style class names.
            if (G6.b_2.q(templateObj, Notification.MessagingStyle.class.getName())) {
                Object messagesObj = notification.getNotification().extras.get("android.messages");
                Parcelable[] messages = messagesObj instanceof Parcelable[] ? (Parcelable[]) messagesObj : null;
                if (messages == null) messages = new Parcelable[0];

                Object message = WeekdayUtils.getOrNull(messageIndex != null ? messageIndex.intValue() : messages.length - 1, messages);
                BaseBundle bundle = message instanceof Bundle ? (Bundle) message : null;
                Object textExtra = bundle != null ? bundle.get("text") : null;
                CharSequence text = textExtra instanceof CharSequence ? (CharSequence) textExtra : null;
                if (text == null || (body = text.toString()) == null) {
                    Object fallbackExtra = notification.getNotification().extras.get("android.text");
                    CharSequence fallback = fallbackExtra instanceof CharSequence ? (CharSequence) fallbackExtra : null;
                    if (fallback == null) return result;
                    return fallback;
                }
            } else if (G6.b_2.q(templateObj, Notification.InboxStyle.class.getName())) {
                Object linesObj = notification.getNotification().extras.get("android.textLines");
                CharSequence[] lines = linesObj instanceof CharSequence[] ? (CharSequence[]) linesObj : null;
                if (lines == null) lines = new CharSequence[0];

                CharSequence lastLine = (CharSequence) WeekdayUtils.getOrNull(messageIndex != null ? messageIndex.intValue()
                        : lines.length - 1, lines);
                if (lastLine == null || (body = lastLine.toString()) == null) {
                    Object summaryExtra = notification.getNotification().extras.get("android.summaryText");
                    body = summaryExtra instanceof CharSequence ? (CharSequence) summaryExtra : null;
                    if (body == null) {
                        Object textExtra = notification.getNotification().extras.get("android.text");
                        CharSequence text = textExtra instanceof CharSequence ? (CharSequence) textExtra : null;
                        if (text == null) return result;
                        return text;
                    }
                }
            } else if (G6.b_2.q(templateObj, Notification.BigTextStyle.class.getName())) {
                Object bigTextExtra = notification.getNotification().extras.get("android.bigText");
                body = bigTextExtra instanceof CharSequence ? (CharSequence) bigTextExtra : null;
                if (body == null) {
                    Object textExtra = notification.getNotification().extras.get("android.text");
                    CharSequence text = textExtra instanceof CharSequence ? (CharSequence) textExtra : null;
                    if (text == null) return result;
                    return text;
                }
            } else {
                Object textExtra = notification.getNotification().extras.get("android.text");
                body = textExtra instanceof CharSequence ? (CharSequence) textExtra : null;
                if (body == null) {
                    Object summaryExtra = notification.getNotification().extras.get("android.summaryText");
                    CharSequence summary = summaryExtra instanceof CharSequence ? (CharSequence) summaryExtra : null;
                    if (summary == null) return result;
                    return summary;
                }
            }
            result = body;
        } catch (Exception e) {
            ErrorLogger.logger.error("Error while getting body text from SBN", new Object[0], e);
        }
        return result;
    }

    /**
     * No null checks: a null notification or null extras throws here. getSenderPerson relies on
     * its caller's try block for that.
     */
    public static Object getExtra(StatusBarNotification notification, String key) {
        return notification.getNotification().extras.get(key);
    }

    /**
     * Looks for the sender Person in priority order: the sender_person of the first bundle in
     * android.messages, then android.callPerson, then the list in android.people.list, or
     * android.people when that is absent. From the list, the element chosen by J1 is returned.
     * Returns null when no source yields a Person.
     */
    public static Person getSenderPerson(StatusBarNotification notification) {
        Object messages = getExtra(notification, "android.messages");

        Parcelable[] parcelables = null;
        if (messages instanceof Parcelable[]) {
            parcelables = (Parcelable[]) messages;
        }

        Bundle senderBundle = null;
        if (parcelables != null) {
            Parcelable p = (Parcelable) WeekdayUtils.firstOrNull(parcelables);
            if (p instanceof Bundle) {
                senderBundle = (Bundle) p;
            }
        }

        Person person = null;
        if (senderBundle != null) {
            Object personObj = senderBundle.get("sender_person");
            if (personObj instanceof Person) {
                person = (Person) personObj;
            }
        }
        if (person != null) return person;

        Object callPersonObj = getExtra(notification, "android.callPerson");
        Person callPerson = callPersonObj instanceof Person ? (Person) callPersonObj : null;
        if (callPerson != null) return callPerson;

        Object peopleListObj = getExtra(notification, "android.people.list");
        List peopleList = peopleListObj instanceof List ? (List) peopleListObj : null;
        if (peopleList == null) {
            Object peopleObj = getExtra(notification, "android.people");
            peopleList = peopleObj instanceof List ? (List) peopleObj : null;
        }

        return peopleList != null ? (Person) e7.o_2.J1(peopleList) : null;
    }

    /**
     * Scans ContactsRepository.contacts in order for the first contact whose lookupKey appears in
     * the sender URI, or whose name equals the sender name. It returns that contact's first phone
     * number, or null when nothing matches or the match has no numbers. matchesAdvancedAppBlocking
     * uses the null result to tell an unknown sender.
     */
    public static String getContactPhoneNumber(NotificationBlockingService service, HushNotification hushNotification) {
        service.getClass();
        ContactPlus matched = null;
        for (Object obj : (Iterable) ContactsRepository.contacts) {
            ContactPlus entry = (ContactPlus) obj;
            String senderUri = hushNotification.personUri;
            if ((senderUri != null && StringUtilsKt.contains(senderUri, entry.lookupKey, false))
                    || G6.b_2.q(entry.contact.name, hushNotification.personName)) {
                matched = entry;
                break;
            }
        }
        String phoneNumber = null;
        if (matched != null) {
            Contact contact = matched.contact;
            if (contact != null) {
                List phoneNumbers = contact.phoneNumbers;
                if (phoneNumbers != null) {
                    Iterator it = ((Iterable) phoneNumbers).iterator();
                    SelectablePhoneNumber number = it.hasNext() ? (SelectablePhoneNumber) it.next() : null;
                    if (number != null) {
                        phoneNumber = number.phoneNumber;
                    }
                }
            }
        }
        return phoneNumber;
    }

    /**
     * Decides between snoozing and cancelling. It is true only when four conditions hold together:
     * the rule's snooze_notifications option parses as "true", the notification has no full-screen
     * intent, it is not from a default SMS app that is one of two listed messaging packages, and
     * allowNotification is false. A missing option parses as false. Example: option "true", no
     * full-screen intent, an ordinary app and allowNotification false gives true. The same case
     * with allowNotification true gives false, and the caller cancels the notification and posts
     * an allowed-contact summary instead.
     */
    public final boolean shouldSnoozeNotification(Rule rule, StatusBarNotification sbnNotification, boolean allowNotification) {
        boolean snoozeRule = Boolean.parseBoolean((String) rule.blockingOptions.get("snooze_notifications"));

        PendingIntent fullScreenIntent = sbnNotification.getNotification().fullScreenIntent;
        boolean isFullScreenIntentNull = fullScreenIntent == null;

        String packageName = sbnNotification.getPackageName();
        G6.b_2.E(packageName, "getPackageName(...)");
        String defaultSmsApp = getDefaultSmsApp();
        G6.b_2.F(defaultSmsApp, "defaultSMSApp");

        boolean isDefaultSmsApp = G6.b_2.q(packageName, defaultSmsApp) && (G6.b_2.q(packageName, "com.google.android.apps.messaging")
                || G6.b_2.q(packageName, "com.samsung.android.messaging"));

        // Snooze only when every condition holds
        Iterable conditions = (Iterable) AppUtilsKt.listOf(new Boolean[]{snoozeRule, isFullScreenIntentNull, !isDefaultSmsApp, !allowNotification});
        for (Object condition : conditions) {
            if (!(Boolean) condition) {
                return false;
            }
        }
        return true;
    }

    /**
     * Double-checked locking: the holder is created once under lock, and later calls skip the lock
     * entirely. The object returned by its b() is what initDependencies casts to the entry point.
     */
    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new k_2(this);
                }
            }
        }
        return componentHolder.b();
    }

    /**
     * Hands a SaveNotificationCoroutine for the model over with actionScope. The save therefore
     * waits its turn behind earlier writes, and ahead of the rule records that scheduleSnoozeTasks
     * adds for the same notification.
     */
    public final void saveNotification(HushNotification hushNotification) {
        SaveNotificationCoroutine saveCoroutine = new SaveNotificationCoroutine(hushNotification, this, null);
        G6.b_2.K0(this.actionScope, null, null, saveCoroutine, 3);
    }

    /**
     * This key links the saved model to the later snooze records. A notification reposted with
     * different body text gets a new key, while an update with identical text keeps the same one.
     * Example: user 0, package pkg.chat, id 17 and body "Hi" give "0 pkg.chat 17 Hi".
     */
    public final String buildNotificationKey(StatusBarNotification notification) {
        StringBuilder builder = new StringBuilder();
        builder.append(notification.getUserId());
        builder.append(" ");
        builder.append(notification.getPackageName());
        builder.append(" ");
        builder.append(notification.getId());
        builder.append(" ");
        builder.append(getBodyText(notification, null));
        return builder.toString();
    }

    public final String getDefaultSmsApp() {
        return (String) this.defaultSmsAppName$delegate.getValue();
    }

    public final HushDao getHushDao() {
        HushDao hushDao = this.hushDao;
        if (hushDao == null) {
            G6.b_2.w1("hushDao");
            throw null;
        }
        return hushDao;
    }

    /**
     * Returns the current SIM list, or the last non-empty one when the query comes back empty, so
     * SIM labels and slots survive a brief empty result. Example: [SIM1, SIM2] followed by []
     * returns [SIM1, SIM2] both times. An empty list is returned only if no list was ever
     * non-empty.
     */
    public final List getSimAccounts() {
        List simAccounts = ThemeUtils.getSimAccounts(this);
        if (!simAccounts.isEmpty()) {
            lastSnoozedList = simAccounts;
        }
        return simAccounts.isEmpty() ? lastSnoozedList : simAccounts;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Logger2 logger = ErrorLogger.logger;
        logger.tag("~!");
        logger.debug("NotificationBlockingService onBind: CALLED");
        return super.onBind(intent);
    }

    /**
     * There is no direct super call here because initDependencies ends with super.onCreate().
     */
    @Override
    public final void onCreate() {
        initDependencies();
    }

    /**
     * Each time the listener connects, three tasks are handed over with screeningScope: the
     * snoozed-notifications loop, Wi-Fi info collection and a state refresh.
     */
    @Override
    public final void onListenerConnected() {
        AnalyticsLogger analytics = AnalyticsLogger.instance;
        AnalyticsLogger.logEvent(new GeneralEvent("onListenerConnected() called in NotificationBlockingService"));
        SnoozedNotificationsLoop loop = new SnoozedNotificationsLoop(this, null);
        CoroutineScope scope = screeningScope;
        G6.b_2.K0(scope, null, null, loop, 3);
        G6.b_2.K0(scope, null, null, new WifiInfoCollector(this, null), 3);
        G6.b_2.K0(scope, null, null, new RefreshStateTask(this, null), 3);
        super.onListenerConnected();
    }

    /**
     * Cancelling screeningScope ends the tasks started on connect and makes unsnoozeNotifications
     * release nothing. The method then asks the system to rebind this listener component. A
     * failure while cancelling is logged and does not stop the rebind request.
     */
    @Override
    public final void onListenerDisconnected() {
        AnalyticsLogger analytics = AnalyticsLogger.instance;
        AnalyticsLogger.logEvent(new GeneralEvent("onListenerDisconnected() called in NotificationBlockingService"));
        CoroutineScope scope = screeningScope;
        G6.b_2.F(scope, "<this>");
        if (ThemeUtils.isActive(scope)) {
            try {
                CancellationException except = new CancellationException("");
                except.initCause(null);
                ThemeUtils.cancel(scope, except);
            } catch (Exception e) {
                ErrorLogger.logger.error("Error cancelling CoroutineScope: ".concat("screeningScope"), new Object[0], e);
            }
        }
        NotificationListenerService.requestRebind(new ComponentName(getApplicationContext(),
                NotificationBlockingService.class));
        super.onListenerDisconnected();
    }

    /**
     * Entry point for each posted notification. Notifications with user id -1 are skipped, and so
     * are those from one excluded package. Others are modelled with every value derived (mask
     * 254), logged together with their full-screen intent, saved when a model exists, and then
     * passed to a ScreenNotificationLambda with screeningScope. The base method runs only on this
     * path.
     */
    @Override
    public final void onNotificationPosted(StatusBarNotification sbnNotification, NotificationListenerService.RankingMap rankingMap) {
        G6.b_2.F(rankingMap, "rankingMap");
        // A null notification passes this filter. createNotificationModel then returns null, so
        // nothing is saved, and the screening lambda receives null for both arguments.
        if ((sbnNotification == null || sbnNotification.getUserId() != -1)
                && !G6.b_2.q(sbnNotification != null ? sbnNotification.getPackageName() : null, "com.parkmobile")) {
            HushNotification hushNotification = createNotificationModel(this, sbnNotification, null, null, null, null, null, null, 254);
            Logger2 logger = ErrorLogger.logger;
            logger.tag("%%%");

            StringBuilder sb = new StringBuilder("NOTIFICATION POSTED: ").append(hushNotification)
                    .append(" | FullScreenIntent: ");
            PendingIntent fullScreenIntent = null;
            Notification notification;
            if (sbnNotification != null && (notification = sbnNotification.getNotification()) != null) {
                fullScreenIntent = notification.fullScreenIntent;
            }
            logger.debug(sb.append(fullScreenIntent).toString());

            if (hushNotification != null) {
                saveNotification(hushNotification);
            }

            ScreenNotificationLambda screeningCoroutine = new ScreenNotificationLambda(this, sbnNotification, hushNotification, null);
            G6.b_2.K0(this.screeningScope, null, null, screeningCoroutine, 3);

            super.onNotificationPosted(sbnNotification, rankingMap);
        }
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        Logger2 logger = ErrorLogger.logger;
        logger.tag("~!");
        logger.debug("NotificationBlockingService onUnBind: CALLED");
        return super.onUnbind(intent);
    }

    /**
     * Wraps getSnoozedNotifications in a Result-style value. A thrown error becomes a failure
     * object through createFailure and is logged; that case, like a null array, returns the empty
     * list. Callers therefore get a list they can iterate without catching anything from the
     * platform call.
     */
    public final List getSnoozedNotificationsSafely() {
        Object snoozedNotifications;
        try {
            StatusBarNotification[] snoozedArray = getSnoozedNotifications();
            if (snoozedArray != null) {
                snoozedNotifications = e7.o_2.F1((Iterable) WeekdayUtils.asList(snoozedArray));
            } else {
                snoozedNotifications = null;
            }
        } catch (Throwable e) {
            snoozedNotifications = AppUtils.createFailure(e);
        }
        Throwable throwable = ResultHolder.exceptionOrNull(snoozedNotifications);
        if (throwable != null) {
            ErrorLogger.logger.error("getSnoozedNotificationsSafely()", new Object[0], throwable);
        }

        List list = (List) (!(snoozedNotifications instanceof kotlin.Result.Failure) ? snoozedNotifications : null);
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * Applies the per-app contact filter. It finds the first enabled AdvancedAppBlocking entry for
     * the notification's package and user, and returns false if there is none. A sender counts as
     * selected when a selected contact's name equals personName or its lookupKey appears in
     * personUri. Example with ALLOW_SELECTED_CONTACTS and contacts {A}: sender A gives true, a
     * known sender B gives false, and an unknown sender gives true only if the entry labelled with
     * string 2132017212 is also selected.
     */
    public final boolean matchesAdvancedAppBlocking(Rule rule, HushNotification hushNotification) {
        Iterable advanceBlocking = rule.advancedAppBlocking;
        AdvancedAppBlocking advanceBlock = null;

        if (advanceBlocking != null) {
            for (Object element : advanceBlocking) {
                AdvancedAppBlocking app = (AdvancedAppBlocking) element;
                if (G6.b_2.q(app.app.packageName, hushNotification.appPackageName) && app.app.userId == hushNotification.userId
                        && app.isEnabled) {
                    advanceBlock = app;
                    break;
                }
            }
        }

        if (advanceBlock == null) return false;

        // Missing means no stored number for the sender, either because no contact matches or
        // because the matched contact has no number.
        boolean isContactMissing = getContactPhoneNumber(this, hushNotification) == null;

        Set selectedContacts = advanceBlock.contacts;
        boolean isSelectedContact = false;
        for (Object contactObj : selectedContacts) {
            NotificationContact contact = (NotificationContact) contactObj;
            if (!G6.b_2.q(contact.name, hushNotification.personName)) {
                String senderUri = hushNotification.personUri;
                if (senderUri == null || !StringUtilsKt.contains(senderUri, contact.lookupKey, true)) {
                    continue;
                }
            }
            isSelectedContact = true;
            break;
        }

        ArrayList selectedContactLabels = new ArrayList<>(e7.k_2.v1(selectedContacts, 10));
        for (Object contactObj : selectedContacts) {
            selectedContactLabels.add(((NotificationContact) contactObj).name);
        }
        // Building the label list lets that one special entry be found by its text. Its presence
        // turns unknown senders into selected senders for both modes.
        boolean allowUnknownIncluded = selectedContactLabels.contains(getString(2132017212));

        // Any other blocking type does not match.
        switch (advanceBlock.type) {
            case ALLOW_SELECTED_CONTACTS:
                return isSelectedContact || (isContactMissing && allowUnknownIncluded);
            case BLOCK_SELECTED_CONTACTS:
                // Block list: true for an unselected sender, unless the sender is missing and that
                // entry is selected.
                return !isSelectedContact && !(isContactMissing && allowUnknownIncluded);
            default:
                return false;
        }
    }

    /**
     * Hands a ContactsRequest for this key over with actionScope, so it runs after the writes
     * already queued there.
     */
    public final void postAllowedContactNotificationFor(String key) {
        ContactsRequest requests = new ContactsRequest(this, key, null);
        G6.b_2.K0(this.actionScope, null, null, requests, 3);
    }

    /**
     * Fetches the DAO, the Wi-Fi monitor and the settings store from the generated component, once
     * only. It must run before any of those fields are read. super.onCreate() is called on every
     * invocation, outside the guard.
     */
    public final void initDependencies() {
        if (!initialized) {
            initialized = true;
            // The generated component is cast through the entry-point interface to reach the
            // module that holds the providers.
            AppComponent2 appComponent = ((SecondaryComponent) (NotificationBlockingServiceEntryPoint) generatedComponent()).module;
            hushDao = (HushDao) appComponent.hushDaoProvider.get();
            wiFiInfoManager = (WifiSsidMonitor) appComponent.contextBoundProvider.get();
            OnboardingPrefs repository = (OnboardingPrefs) appComponent.hushRepositoryProvider.get();
            preferences = (SettingsStore) appComponent.encryptedPrefsProvider.get();
        }
        super.onCreate();
    }

    /**
     * Posts or updates one inbox-style summary per app and user for a notification from an allowed
     * contact. The new body line comes first, followed by the lines of the active summary already
     * posted under the same id, so repeated messages build up in one entry. Tapping opens
     * DeeplinkActivity with the package, the user id and the sender's first stored phone number.
     * The action carries the NOTIFICATION_EXTRA_IS_ALLOWED_CONTACT extra. Errors are logged.
     */
    public final void postAllowedContactNotification(StatusBarNotification notification, HushNotification hushNotification) {
        String channelId = appChannelId;
        try {
            NotificationChannel channel = new NotificationChannel(channelId, (String) appChannelName$delegate.getValue(), 3);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(1);
            ThemeUtils.getNotificationManagerCompat(this).createNotificationChannel(channel);

            String appPackage = hushNotification.appPackageName;
            boolean isWhatsApp = G6.b_2.q(appPackage, "com.whatsapp");
            // The small icon is the first resource by default; the second is used for one specific
            // package only.
            int icon = 2131231572;
            if (!isWhatsApp && G6.b_2.q(appPackage, "com.whatsapp.w4b")) {
                icon = 2131231573;
            }

            Context baseContext = getApplicationContext();
            G6.b_2.E(baseContext, "getApplicationContext(...)");
            String contactPhoneNumber = getContactPhoneNumber(this, hushNotification);
            Intent intent = new Intent(baseContext, DeeplinkActivity.class);
            intent.putExtra("KEY_PACKAGE_NAME", notification.getPackageName());
            intent.putExtra("KEY_USER_ID", notification.getUserId());
            intent.putExtra("KEY_PHONE_NUMBER", contactPhoneNumber);
            // The request code comes from the notification's key, so each notification keeps its
            // own PendingIntent. 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
            PendingIntent deeplinkIntent = PendingIntent.getActivity(baseContext, notification.getKey().hashCode(), intent, 201326592);

            HushUtils hushUtils = HushUtils.Companion.getInstanceCopy();
            Context applicationContext1 = getApplicationContext();
            G6.b_2.E(applicationContext1, "getApplicationContext(...)");
            PendingIntent fallbackIntent = hushUtils.createPendingIntent(applicationContext1, "notifications", false);

            String allowedContact = getString(2132017746);
            G6.b_2.E(allowedContact, "getString(...)");
            // When the model has no body, orDefault supplies the allowed-contact string.
            String bodyText = AppUtils.orDefault(hushNotification.bodyText, allowedContact);

            // One summary notification per app and user
            int notificationId = notification.getPackageName().hashCode() + notification.getUserId();

            // Looks for the active notification already posted under that id in order to carry
            // over its inbox lines. Example: a package hash of 1000 and user 10 give id 1010, so a
            // later message from the same app and user finds and extends that entry.
            List<StatusBarNotification> activeNotifications = E_2.a(ThemeUtils.getNotificationManager(this));
            G6.b_2.E(activeNotifications, "getActiveNotifications(...)");
            StatusBarNotification existing = null;
            for (Object obj : (Iterable) activeNotifications) {
                if (((StatusBarNotification) obj).getId() == notificationId) {
                    existing = (StatusBarNotification) obj;
                    break;
                }
            }
            Notification existingNotification = existing != null ? existing.getNotification() : null;
            BaseBundle existingExtras;
            Object linesExtra;
            if (existingNotification != null && (existingExtras = existingNotification.extras) != null) {
                linesExtra = existingExtras.get("android.textLines");
            } else {
                linesExtra = null;
            }
            CharSequence[] lineText = linesExtra instanceof CharSequence[] ? (CharSequence[]) linesExtra : null;

            String pkgName = notification.getPackageName();
            G6.b_2.E(pkgName, "getPackageName(...)");
            int userId = notification.getUserId();
            Context context = getApplicationContext();
            G6.b_2.E(context, "getApplicationContext(...)");
            String appName = HushUtils.Companion.getAppName(userId, context, pkgName, true);

            String pkgName2 = notification.getPackageName();
            G6.b_2.E(pkgName2, "getPackageName(...)");
            int userId2 = notification.getUserId();
            Context context2 = getApplicationContext();
            G6.b_2.E(context2, "getApplicationContext(...)");
            // getAppIcon is called with false here, unlike the blocked summaries; the bitmap may
            // be null, and then no large icon is set.
            Bitmap bitmap = AppUtilsKt.toBitmapWithDefaults(HushUtils.Companion.getAppIcon(userId2, context2, pkgName2, false), 0, 0, 7);

            String contentTitle = AppUtils.orDefault(hushNotification.title, appName);

            Notification.Builder builder = new Notification.Builder(getApplicationContext(), channelId);
            builder.setVisibility(1);
            builder.setOngoing(false);
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
            builder.setSmallIcon(icon);
            builder.setColorized(false);
            builder.setWhen(System.currentTimeMillis());
            builder.setShowWhen(true);
            builder.setSubText(appName);
            builder.setContentTitle(contentTitle);
            builder.setContentText(bodyText);

            Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
            inboxStyle.addLine(bodyText);
            // Older lines follow the new one. With no existing summary, only the new line is
            // shown.
            if (lineText != null) {
                for (int i = 0; i < lineText.length; i++) {
                    inboxStyle.addLine(lineText[i]);
                }
            }
            builder.setStyle(inboxStyle);
            builder.setAutoCancel(true);
            builder.setContentIntent(deeplinkIntent == null ? fallbackIntent : deeplinkIntent);

            Pair[] extras = new Pair[1];
            extras[0] = new Pair("NOTIFICATION_EXTRA_IS_ALLOWED_CONTACT", Boolean.TRUE);
            Bundle bundle = RuleHelpers.toBundle(extras);
            // The action label is empty when there is no deep link. The action itself opens
            // fallbackIntent in both cases.
            builder.setActions(new Notification.Action.Builder(Icon.createWithResource(getApplicationContext(), 2131231434),
                    deeplinkIntent != null ? getString(2132017846) : "", fallbackIntent).addExtras(bundle).build());
            Notification notification1 = builder.build();
            G6.b_2.E(notification1, "build(...)");

            ThemeUtils.getNotificationManagerCompat(this).notify(notificationId, notification1);
        } catch (Exception e) {
            ErrorLogger.logger.error("Error while posting allowed contact notification", new Object[0], e);
        }
    }

    /**
     * Posts a replacement summary for a cancelled SMS notification: a content notification with a
     * random id and a group summary with the fixed id 892. The title names the SIM slot and its
     * label only when resolveSimSetup reports DualSimActive and simSlot is 1 or 2. Otherwise,
     * including the unknown slot -100, the generic title is used. The original title and text fall
     * back to "?" and "-".
     */
    public final void postBlockedSmsNotification(StatusBarNotification notification, String ruleName, int simSlot) {
        String groupId = smsGroupId;
        String channelId = smsChannelId;
        try {
            NotificationChannel channel = new NotificationChannel(channelId, (String) smsChannelName$delegate.getValue(), 3);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(1);
            ThemeUtils.getNotificationManagerCompat(this).createNotificationChannel(channel);

            Context applicationContext = getApplicationContext();
            G6.b_2.E(applicationContext, "getApplicationContext(...)");
            PendingIntent deeplinkAction = HushUtils.Companion.createDeeplinkIntent(applicationContext, notification, null);

            Object titleExtra = notification.getNotification().extras.get("android.title");
            CharSequence notificationTitle = titleExtra instanceof CharSequence ? (CharSequence) titleExtra : null;
            if (notificationTitle == null) notificationTitle = "?";

            Object textExtra = notification.getNotification().extras.get("android.text");
            CharSequence content = textExtra instanceof CharSequence ? (CharSequence) textExtra : null;
            if (content == null) content = "-";

            String pkgName = notification.getPackageName();
            G6.b_2.E(pkgName, "getPackageName(...)");
            int userId = notification.getUserId();
            Context context = getApplicationContext();
            G6.b_2.E(context, "getApplicationContext(...)");
            Drawable appIcon = HushUtils.Companion.getAppIcon(userId, context, pkgName, true);

            HushUtils hushUtils = HushUtils.Companion.getInstanceCopy();
            Context applicationContext2 = getApplicationContext();
            G6.b_2.E(applicationContext2, "getApplicationContext(...)");
            PendingIntent contentIntent = hushUtils.createPendingIntent(applicationContext2, "notifications", false);

            Context applicationContext3 = getApplicationContext();
            G6.b_2.E(applicationContext3, "getApplicationContext(...)");
            LocalTime now = LocalTime.now();
            G6.b_2.E(now, "now(...)");
            String currentTime = DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(applicationContext3) ? "HH:mm" : "hh:mm a")
                    .format(now);
            G6.b_2.E(currentTime, "format(...)");

            ZonedDateTime now2 = ZonedDateTime.now();
            String currentDate = now2 != null
                    ? DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.getDefault()).format(now2) : null;

            Iterable sims = (Iterable) getSimAccounts();
            ArrayList accounts = new ArrayList<>(e7.k_2.v1(sims, 10));
            for (Object obj : sims) {
                accounts.add(((SimInfo) obj).account);
            }

            // Labels are looked up by account.simSlot 1 and 2. A missing account or a null label
            // uses the same default string for either slot.
            SIMAccount sim1Account = null;
            for (Object obj : accounts) {
                if (((SIMAccount) obj).simSlot == 1) {
                    sim1Account = (SIMAccount) obj;
                    break;
                }
            }
            String sim1Name;
            if (sim1Account == null || (sim1Name = sim1Account.label) == null) {
                sim1Name = getString(2132018001);
                G6.b_2.E(sim1Name, "getString(...)");
            }

            SIMAccount sim2Account = null;
            for (Object obj : accounts) {
                if (((SIMAccount) obj).simSlot == 2) {
                    sim2Account = (SIMAccount) obj;
                    break;
                }
            }
            String sim2Name;
            if (sim2Account == null || (sim2Name = sim2Account.label) == null) {
                sim2Name = getString(2132018001);
                G6.b_2.E(sim2Name, "getString(...)");
            }

            String title;
            // Example: with dual SIM active and lastSimSlot 2, the title is built from 2 and
            // sim2Name. With lastSimSlot -100, or on a single-SIM setup, it is the generic title.
            if (HushUtils.Companion.resolveSimSetup(getSimAccounts()) instanceof DualSimActive && 1 <= simSlot && simSlot < 3) {
                String simName = simSlot != 1 ? sim2Name : sim1Name;
                title = getString(2132017255, Integer.valueOf(simSlot), simName);
            } else {
                title = getString(2132017258);
            }
            G6.b_2.C(title);

            Notification.Builder builder = new Notification.Builder(getApplicationContext(), channelId);
            builder.setVisibility(1);
            builder.setOngoing(false);
            builder.setSmallIcon(2131231447);
            builder.setColorized(false);
            builder.setWhen(ZonedDateTime.now().toEpochSecond() * 1000L);
            builder.setShowWhen(true);
            builder.setLargeIcon(AppUtilsKt.toBitmap(appIcon));
            builder.setColor(ContextCompat.getColor(getApplicationContext(), 2131099799));
            builder.setContentTitle(title);

            String parkedInfo = getString(2132017256, notificationTitle, content, currentTime, currentDate, ruleName);
            G6.b_2.E(parkedInfo, "getString(...)");
            builder.setContentText(parkedInfo);
            builder.setStyle(new Notification.BigTextStyle().bigText(parkedInfo));
            builder.setAutoCancel(true);
            builder.setGroup(groupId);
            builder.setContentIntent(deeplinkAction == null ? contentIntent : deeplinkAction);

            if (deeplinkAction != null) {
                builder.setActions(new Notification.Action.Builder(Icon.createWithResource(getApplicationContext(),
                        2131231434), getString(2132017846), contentIntent).build());
            }

            Notification notifContent = builder.build();
            G6.b_2.E(notifContent, "build(...)");

            Notification.Builder groupBuilder = new Notification.Builder(getApplicationContext(), channelId);
            groupBuilder.setVisibility(1);
            groupBuilder.setOngoing(false);
            groupBuilder.setSmallIcon(2131231447);
            groupBuilder.setColorized(false);
            groupBuilder.setSubText(getString(2132017257));
            groupBuilder.setShowWhen(false);
            Drawable iconDrawable = ContextCompat.getDrawable(getApplicationContext(), 2131231434);
            groupBuilder.setLargeIcon(iconDrawable != null ? AppUtilsKt.toBitmap(iconDrawable) : null);
            groupBuilder.setColor(ContextCompat.getColor(getApplicationContext(), 2131099799));
            groupBuilder.setAutoCancel(true);
            groupBuilder.setGroup(groupId);
            groupBuilder.setGroupSummary(true);
            groupBuilder.setContentIntent(deeplinkAction == null ? contentIntent : deeplinkAction);

            Notification notifGroup = groupBuilder.build();
            G6.b_2.E(notifGroup, "build(...)");

            ThemeUtils.getNotificationManagerCompat(this).notify(new Random().nextInt(), notifContent);
            ThemeUtils.getNotificationManagerCompat(this).notify(892, notifGroup);
        } catch (Exception e) {
            ErrorLogger.logger.error("Error while posting blocked full screen notification", new Object[0], e);
        }
    }

    /**
     * Applies a date-based rule and returns false when isOnBlockedDate says today is not blocked.
     * Otherwise, full-screen notifications that are not allowed are handed to
     * BlockFullScreenNotificationTask. The notification is then snoozed until the blocking window
     * ends, or cancelled and replaced by summaries. Notifications from other apps are logged as a
     * blocked-app event, and the method returns true.
     */
    public final boolean snoozeByDateRule(Rule rule, StatusBarNotification notification, HushNotification hushNotification, boolean allowNotification) {
        LocalDateTime currentDateTime = LocalDateTime.now();
        G6.b_2.C(currentDateTime);
        Set ruleDates = rule.blockOnDates;
        if (!RuleHelpers.isOnBlockedDate(ruleDates, currentDateTime)) {
            return false;
        }

        PendingIntent fullScreenIntent = notification.getNotification().fullScreenIntent;
        String ruleName = rule.name;
        if (fullScreenIntent != null && !allowNotification) {
            BlockFullScreenNotificationTask task = new BlockFullScreenNotificationTask(this, notification, ruleName, hushNotification, null);
            G6.b_2.K0(fullScreenScope, null, null, task, 3);
        }

        if (shouldSnoozeNotification(rule, notification, allowNotification)) {
            // A null date set is treated as no dates, so the lookup below finds no entry and the
            // duration becomes 0.
            if (ruleDates == null) {
                ruleDates = EmptySet.INSTANCE;
            }
            RuleBlockingDate activeBlockingDate = null;
            for (Object obj : ruleDates) {
                if (G6.b_2.q(((RuleBlockingDate) obj).date, currentDateTime.toLocalDate())) {
                    activeBlockingDate = (RuleBlockingDate) obj;
                    break;
                }
            }

            long durationMillis;
            // If no entry matches today's date, the duration is 0.
            if (activeBlockingDate != null) {
                LocalDate activeDate = activeBlockingDate.date;
                ArrayList remainingDates = new ArrayList<>();
                for (Object obj : ruleDates) {
                    if (((RuleBlockingDate) obj).date.isAfter(activeDate)) {
                        remainingDates.add(obj);
                    }
                }

                // Extend the snooze over following whole-day blocking dates
                ArrayList endDates = new ArrayList<>();
                // Example, with remainingDates in this order: today D until 18:00, then D+1 from
                // 00:00 to MAX, then D+2 from 00:00 to 12:00. D+1 follows D and starts at MIN, so
                // it is added. It ends at MAX and the next date is D+2, so the loop goes on. D+2
                // is added, ends at 12:00 and stops the loop. The snooze then runs until D+2 12:00
                // instead of D 18:00.
                RuleBlockingDate firstRemaining = (RuleBlockingDate) e7.o_2.K1(0, remainingDates);
                int nextIndex = 1;
                for (Object obj : remainingDates) {
                    RuleBlockingDate date = (RuleBlockingDate) obj;
                    RuleBlockingDate nextDate = (RuleBlockingDate) e7.o_2.K1(nextIndex, remainingDates);
                    nextIndex++;
                    // Adjacency to the active date is always tested on firstRemaining, so when the
                    // day after today is not blocked the loop stops on its first pass. Every
                    // chained date must start at MIN.
                    if (!G6.b_2.q(firstRemaining != null ? firstRemaining.date : null, activeDate.plusDays(1L))
                            || !G6.b_2.q(date.fromTime, LocalTime.MIN)) {
                        break;
                    }
                    endDates.add(date);
                    if (!G6.b_2.q(date.untilTime, LocalTime.MAX)
                            || !G6.b_2.q(nextDate != null ? nextDate.date : null, date.date.plusDays(1L))) {
                        break;
                    }
                }

                // With no chained days, the snooze ends at today's untilTime. Otherwise it ends at
                // the last chained date's untilTime.
                durationMillis = (endDates.isEmpty()
                        ? Duration.between(currentDateTime, LocalDateTime.of(currentDateTime.toLocalDate(), activeBlockingDate.untilTime))
                        : Duration.between(currentDateTime,
                        LocalDateTime.of(((RuleBlockingDate) e7.o_2.O1(endDates)).date,
                        ((RuleBlockingDate) e7.o_2.O1(endDates)).untilTime))).toMillis();
            } else {
                durationMillis = 0L;
            }
            snoozeNotification(notification.getKey(), durationMillis);
            // Passing the length makes scheduleSnoozeTasks also start a SaveLogCoroutine. The
            // cancel path passes null and skips it.
            scheduleSnoozeTasks(notification, rule, durationMillis);
        } else {
            // The cancel path: notifications from the default SMS app get a blocked-SMS summary,
            // and allowed ones get an allowed-contact summary. Both may apply to one notification.
            cancelNotification(notification.getKey());
            scheduleSnoozeTasks(notification, rule, null);
            String packageName = notification.getPackageName();
            G6.b_2.E(packageName, "getPackageName(...)");
            if (RuleHelpers.isDefaultSmsApp(packageName, getDefaultSmsApp())) {
                postBlockedSmsNotification(notification, ruleName, lastSimSlot);
            }
            if (allowNotification) {
                postAllowedContactNotification(notification, hushNotification);
            }
        }

        // This service's own notifications are not logged as blocked in analytics.
        if (!G6.b_2.q(notification.getPackageName(), getPackageName())) {
            AnalyticsLogger analytics = AnalyticsLogger.instance;
            String packageName = notification.getPackageName();
            G6.b_2.E(packageName, "getPackageName(...)");
            int userId = notification.getUserId();
            Context applicationContext = getApplicationContext();
            G6.b_2.E(applicationContext, "getApplicationContext(...)");
            String appNameStr = HushUtils.Companion.getAppName(userId, applicationContext, packageName, true);
            AnalyticsLogger.logEvent(new BlockedNotification(appNameStr));
        }
        return true;
    }

    /**
     * Applies a weekly time-frame rule. It finds today's RuleDay, returns false outside the frame
     * according to isInTimeFrame, and then snoozes or cancels as the date rule does. The snooze
     * length depends on hasBlockingTimeFrame. A blocking frame runs to today's adjusted until
     * time, plus the consecutive whole days that follow. Otherwise the snooze runs to the next
     * fromTime: today's if it is still ahead, or else the nearest later rule day.
     */
    public final boolean snoozeBySubsequentDays(Rule rule, StatusBarNotification notification, HushNotification hushNotification, boolean allowNotification) {
        LocalDateTime currentDateTime = LocalDateTime.now();
        LocalTime currentTime = currentDateTime.toLocalTime();
        List ruleDays = rule.timeFrame;
        RuleDay activeRuleDay = null;

        for (Object obj : (Iterable) ruleDays) {
            RuleDay day = (RuleDay) obj;
            if (currentDateTime.getDayOfWeek() == day.dayOfWeek) {
                activeRuleDay = day;
                break;
            }
        }

        if (!RuleHelpers.isInTimeFrame(rule, currentDateTime)) {
            return false;
        }

        PendingIntent fullScreenIntent = notification.getNotification().fullScreenIntent;
        String ruleName = rule.name;
        if (fullScreenIntent != null && !allowNotification) {
            BlockFullScreenNotificationTask task = new BlockFullScreenNotificationTask(this, notification, ruleName, hushNotification, null);
            G6.b_2.K0(fullScreenScope, null, null, task, 3);
        }

        if (shouldSnoozeNotification(rule, notification, allowNotification)) {
            long duration;

            if (rule.hasBlockingTimeFrame) {
                LocalTime untilTime;
                // If today has no entry or no until time, the day's end (MAX) is used.
                if (activeRuleDay == null || (untilTime = activeRuleDay.untilTime) == null) {
                    untilTime = LocalTime.MAX;
                }
                G6.b_2.C(untilTime);
                long untilEndOfDay = Duration.between(currentTime, RuleHelpers.adjustUntilTime(untilTime)).toMillis();

                long subsequentDuration;
                try {
                    // Candidate days start at 00:00 and are not today's weekday.
                    ArrayList fullDays = new ArrayList<>();
                    for (Object obj : (Iterable) ruleDays) {
                        RuleDay day = (RuleDay) obj;
                        if (G6.b_2.q(day.fromTime, LocalTime.of(0, 0)) && LocalDate.now().getDayOfWeek() != day.dayOfWeek) {
                            fullDays.add(obj);
                        }
                    }

                    // Six such days besides today cover the whole week, so a 365-day snooze
                    // (31,536,000,000 ms) is used instead of a sum.
                    if (fullDays.size() != 6) {
                        ArrayList subsequentDays = new ArrayList<>();
                        int dayOffset = 0;
                        // Days are chained from tomorrow in list order, and the first day that is
                        // not today plus the running offset ends the chain. Example: today Monday
                        // and full days [Tuesday, Wednesday, Friday]. Tuesday is Monday+1 and
                        // Wednesday is Monday+2, so both count; Friday is not Monday+3 and ends
                        // the chain.
                        for (Object obj : fullDays) {
                            RuleDay day = (RuleDay) obj;
                            dayOffset++;
                            if (day.dayOfWeek != LocalDate.now().getDayOfWeek().plus(dayOffset)) {
                                break;
                            }
                            subsequentDays.add(obj);
                        }

                        subsequentDuration = 0L;
                        for (Object obj : subsequentDays) {
                            RuleDay day = (RuleDay) obj;
                            LocalTime fromTime = day.fromTime;
                            LocalTime dayUntilTime = day.untilTime;
                            G6.b_2.F(dayUntilTime, "untilTime");
                            // 00:00 and 23:59 both mean the whole day and become MAX. Example:
                            // Tuesday 00:00–23:59 adds 86,399,999 ms, and Wednesday 00:00–10:00
                            // adds 36,000,000 ms.
                            if (G6.b_2.q(dayUntilTime, LocalTime.of(0, 0)) || G6.b_2.q(dayUntilTime, LocalTime.of(23, 59))) {
                                dayUntilTime = LocalTime.MAX;
                                G6.b_2.E(dayUntilTime, "MAX");
                            }
                            subsequentDuration += Duration.between(fromTime, dayUntilTime).toMillis();
                        }
                    } else {
                        subsequentDuration = Duration.ofDays(365L).toMillis();
                    }
                } catch (Exception e) {
                    // A failure here drops only the extra days; today's part of the snooze is
                    // kept.
                    ErrorLogger.logger.error("Error while calculating Snooze Duration SubsequentDays block", new Object[0], e);
                    subsequentDuration = 0L;
                }
                // Example: Monday 20:00, with an adjusted until time of 22:00, gives 7,200,000 ms
                // plus the sum of the chained days.
                duration = untilEndOfDay + subsequentDuration;
            } else if (activeRuleDay != null && currentTime.isBefore(activeRuleDay.fromTime)) {
                duration = ChronoUnit.MILLIS.between(currentTime, activeRuleDay.fromTime);
            } else {
                try {
                    // Earliest upcoming rule day
                    Iterator iter = ((Iterable) ruleDays).iterator();
                    RuleDay nextDay;
                    if (!iter.hasNext()) {
                        nextDay = null;
                    } else {
                        nextDay = (RuleDay) iter.next();
                        if (iter.hasNext()) {
                            LocalDateTime earliest = currentDateTime.with(TemporalAdjusters.next(nextDay.dayOfWeek));
                            do {
                                RuleDay candidate = (RuleDay) iter.next();
                                LocalDateTime candidateTime = currentDateTime.with(TemporalAdjusters.next(candidate.dayOfWeek));
                                if (earliest.compareTo(candidateTime) > 0) {
                                    nextDay = candidate;
                                    earliest = candidateTime;
                                }
                            } while (iter.hasNext());
                        }
                    }

                    // The duration runs from now to the chosen day at its fromTime.
                    Duration untilFirst = Duration.between(currentDateTime, LocalDateTime.of(
                            currentDateTime.with(TemporalAdjusters.next(nextDay != null ? nextDay.dayOfWeek : null)).toLocalDate(),
                            nextDay != null ? nextDay.fromTime : null));
                    Logger2 logger = ErrorLogger.logger;
                    logger.tag("~!");
                    logger.debug("snoozeTimeUntilFirstFromTime hours: " + untilFirst.toHours() + " min: " + untilFirst.toMinutes());
                    duration = untilFirst.toMillis();
                } catch (Exception e) {
                    ErrorLogger.logger.error("Error while calculating Snooze Duration SubsequentDays allow", new Object[0], e);
                    duration = 0L;
                }
            }

            snoozeNotification(notification.getKey(), duration);
            scheduleSnoozeTasks(notification, rule, duration);
        } else {
            cancelNotification(notification.getKey());
            scheduleSnoozeTasks(notification, rule, null);
            String packageName = notification.getPackageName();
            G6.b_2.E(packageName, "getPackageName(...)");
            if (RuleHelpers.isDefaultSmsApp(packageName, getDefaultSmsApp())) {
                postBlockedSmsNotification(notification, ruleName, lastSimSlot);
            }
            if (allowNotification) {
                postAllowedContactNotification(notification, hushNotification);
            }
        }

        if (!G6.b_2.q(notification.getPackageName(), getPackageName())) {
            AnalyticsLogger analytics = AnalyticsLogger.instance;
            String packageName = notification.getPackageName();
            G6.b_2.E(packageName, "getPackageName(...)");
            int userId = notification.getUserId();
            Context applicationContext = getApplicationContext();
            G6.b_2.E(applicationContext, "getApplicationContext(...)");
            String appNameStr = HushUtils.Companion.getAppName(userId, applicationContext, packageName, true);
            AnalyticsLogger.logEvent(new BlockedNotification(appNameStr));
        }
        return true;
    }

    /**
     * Applies a Wi-Fi rule and returns false unless the rule's network matches the current SSID
     * value. While connected, a snooze lasts 365 days, and unsnoozeNotifications can release it
     * once the network no longer matches. scheduleSnoozeTasks is given null even when snoozing, so
     * no SaveLogCoroutine starts for this rule type.
     */
    public final boolean snoozeByWifiRule(Rule rule, StatusBarNotification notification, HushNotification hushNotification, boolean allowNotification) {
        WifiSsidMonitor wifiMonitor = wiFiInfoManager;
        if (wifiMonitor == null) {
            G6.b_2.w1("wiFiInfoManager");
            throw null;
        }
        Object connectedSsid = wifiMonitor.ssidShared.getValue();
        if (!G6.b_2.q(rule.wifiNetwork, connectedSsid)) {
            return false;
        }

        PendingIntent fullScreenIntent = notification.getNotification().fullScreenIntent;
        String ruleName = rule.name;
        if (fullScreenIntent != null && !allowNotification) {
            BlockFullScreenNotificationTask task = new BlockFullScreenNotificationTask(this, notification, ruleName, hushNotification, null);
            G6.b_2.K0(fullScreenScope, null, null, task, 3);
        }

        if (shouldSnoozeNotification(rule, notification, allowNotification)) {
            // 365 days is 31,536,000,000 ms.
            long durationMillis = Duration.ofDays(365L).toMillis();
            snoozeNotification(notification.getKey(), durationMillis);
            scheduleSnoozeTasks(notification, rule, null);
        } else {
            cancelNotification(notification.getKey());
            scheduleSnoozeTasks(notification, rule, null);

            String packageName = notification.getPackageName();
            G6.b_2.E(packageName, "getPackageName(...)");
            String defaultSmsApp = getDefaultSmsApp();
            G6.b_2.F(defaultSmsApp, "defaultSMSApp");
            // The same inline default-SMS test that shouldSnoozeNotification uses: the package
            // must be the default SMS app and one of two listed messaging packages. The other two
            // apply methods use RuleHelpers.isDefaultSmsApp instead.
            boolean isDefaultSmsApp = G6.b_2.q(packageName, defaultSmsApp) && (G6.b_2.q(packageName, "com.google.android.apps.messaging")
                    || G6.b_2.q(packageName, "com.samsung.android.messaging"));

            if (isDefaultSmsApp) {
                postBlockedSmsNotification(notification, ruleName, lastSimSlot);
            }
            if (allowNotification) {
                postAllowedContactNotification(notification, hushNotification);
            }
        }

        if (!G6.b_2.q(notification.getPackageName(), getPackageName())) {
            AnalyticsLogger analytics = AnalyticsLogger.instance;
            String packageName = notification.getPackageName();
            G6.b_2.E(packageName, "getPackageName(...)");
            int userId = notification.getUserId();
            Context applicationContext = getApplicationContext();
            G6.b_2.E(applicationContext, "getApplicationContext(...)");
            String appNameStr = HushUtils.Companion.getAppName(userId, applicationContext, packageName, true);
            AnalyticsLogger.logEvent(new BlockedNotification(appNameStr));
        }
        return true;
    }

    /**
     * Decides whether an SMS rule applies to this notification, and records which SIM it arrived
     * on. The rule must list the default SMS app and the notification must come from it; otherwise
     * the result is false. The SIM is inferred from the lowercase subtext, matched against each
     * slot's lowercase label and carrier names, or from a slot-specific channel id. The resolved
     * slot is stored in lastSimSlot before the rule's SIM selection decides the result.
     */
    public final boolean screenSmsNotification(Rule rule, HushNotification hushNotification) {
        if (hushNotification == null) {
            Logger2 logger = ErrorLogger.logger;
            Throwable e = new Throwable("screenSMSNotificationError");
            logger.error("Hush notification was null in screenSMSNotification", new Object[0], e);
            return false;
        }

        // Only the first listed app that is a default SMS app is examined. Its finding decides
        // whether the notification's own package is checked.
        boolean defaultSmsAppFound = false;
        for (Object app : (Iterable) rule.appsWithUser) {
            if (RuleHelpers.isDefaultSmsApp(((AppWithUser) app).packageName, getDefaultSmsApp())) {
                defaultSmsAppFound = RuleHelpers.isDefaultSmsApp(hushNotification.appPackageName, getDefaultSmsApp());
                break;
            }
        }
        if (!defaultSmsAppFound) {
            return false;
        }

        List androidSims = getSimAccounts();
        Iterable simIterable = (Iterable) androidSims;

        SimInfo sim1Info = null;
        for (Object obj : simIterable) {
            if (((SimInfo) obj).account.simSlot == 1) {
                sim1Info = (SimInfo) obj;
                break;
            }
        }

        SimInfo sim2Info = null;
        for (Object obj : simIterable) {
            if (((SimInfo) obj).account.simSlot == 2) {
                sim2Info = (SimInfo) obj;
                break;
            }
        }

        SIMAccount sim1Account;
        String sim1DisplayName;
        String sim1Name;
        if (sim1Info != null && (sim1Account = sim1Info.account) != null && (sim1DisplayName = sim1Account.label) != null) {
            sim1Name = sim1DisplayName.toLowerCase(Locale.ROOT);
            G6.b_2.E(sim1Name, "toLowerCase(...)");
        } else {
            sim1Name = null;
        }

        List sim1Carriers = sim1Info != null ? sim1Info.carrierNames : null;
        List emptyList = EmptyList.INSTANCE;
        // Carrier names are lowercased and blank ones dropped, because an empty string would be
        // contained in any subtext.
        Iterable iterable = (Iterable) (sim1Carriers == null ? emptyList : sim1Carriers);
        ArrayList carrierList = new ArrayList<>(e7.k_2.v1(iterable, 10));
        for (Object obj : iterable) {
            String carrier = ((String) obj).toLowerCase(Locale.ROOT);
            G6.b_2.E(carrier, "toLowerCase(...)");
            carrierList.add(carrier);
        }
        ArrayList filteredSim1Carriers = new ArrayList<>();
        for (Object obj : carrierList) {
            if (!StringUtilsKt.isBlank((String) obj)) {
                filteredSim1Carriers.add(obj);
            }
        }

        SIMAccount sim2Account;
        String sim2DisplayName;
        String sim2Name;
        if (sim2Info != null && (sim2Account = sim2Info.account) != null && (sim2DisplayName = sim2Account.label) != null) {
            sim2Name = sim2DisplayName.toLowerCase(Locale.ROOT);
            G6.b_2.E(sim2Name, "toLowerCase(...)");
        } else {
            sim2Name = null;
        }

        List sim2Carriers = sim2Info != null ? sim2Info.carrierNames : null;
        Iterable iterable2 = (Iterable) (sim2Carriers != null ? sim2Carriers : emptyList);
        ArrayList carrierList2 = new ArrayList<>(e7.k_2.v1(iterable2, 10));
        for (Object obj : iterable2) {
            String carrier = ((String) obj).toLowerCase(Locale.ROOT);
            G6.b_2.E(carrier, "toLowerCase(...)");
            carrierList2.add(carrier);
        }
        ArrayList filteredSim2Carriers = new ArrayList<>();
        for (Object obj : carrierList2) {
            if (!StringUtilsKt.isBlank((String) obj)) {
                filteredSim2Carriers.add(obj);
            }
        }

        String normalizedSenderSim = hushNotification.subTextAppName.toLowerCase(Locale.ROOT);
        G6.b_2.E(normalizedSenderSim, "toLowerCase(...)");
        // Placeholder that never matches a carrier name
        if (StringUtilsKt.isBlank(normalizedSenderSim)) {
            normalizedSenderSim = "@#~!@=(*&%_6[#";
        }

        String notificationChannelId = hushNotification.channelId;
        // sim1Match starts as true. The first SMS channel id, or a label equal to the subtext,
        // counts as SIM 1 at once; otherwise a carrier name must contain the subtext or be
        // contained in it. Example: label "work", carriers ["alpha"] and subtext "Alpha Mobile",
        // which lowercases to "alpha mobile" and contains "alpha", so SIM 1 matches.
        boolean sim1Match = true;
        if (!G6.b_2.q(notificationChannelId, "CHANNEL_ID_SMS_MMS") && !G6.b_2.q(sim1Name, normalizedSenderSim)) {
            sim1Match = false;
            for (Object carrier : filteredSim1Carriers) {
                if (StringUtilsKt.contains((String) carrier, normalizedSenderSim, true)
                        || StringUtilsKt.contains(normalizedSenderSim, (String) carrier, true)) {
                    sim1Match = true;
                    break;
                }
            }
        }

        boolean sim2Match = true;
        if (!G6.b_2.q(notificationChannelId, "CHANNEL_ID_SMS_MMS_2[SEC_SIM2]") && !G6.b_2.q(sim2Name, normalizedSenderSim)) {
            sim2Match = false;
            for (Object carrier : filteredSim2Carriers) {
                if (StringUtilsKt.contains((String) carrier, normalizedSenderSim, true)
                        || StringUtilsKt.contains(normalizedSenderSim, (String) carrier, true)) {
                    sim2Match = true;
                    break;
                }
            }
        }

        SimSelection selectedSim = rule.smsBlockingMode;
        // When no slot matched under a single-SIM selection, the SIM list and the model are logged
        // as an error.
        if (!sim1Match && !sim2Match && selectedSim != SimSelection.BOTH_SIMS) {
            Logger2 logger = ErrorLogger.logger;
            Throwable e = new Throwable("SIMCardNotFoundForSMSBlocking");
            logger.error("simcards: " + androidSims + "\n\nnotification: " + hushNotification, new Object[0], e);
        }

        SimSlot slot;
        // SIM 1 takes precedence when both slots match.
        if (sim1Match) {
            slot = SimSlot.SIM1;
        } else if (sim2Match) {
            slot = SimSlot.SIM2;
        } else {
            slot = SimSlot.UNKNOWN;
        }

        int resolvedSim;
        switch (slot) {
            case SIM1:
                resolvedSim = 1;
                break;
            case SIM2:
                resolvedSim = 2;
                break;
            default:
                resolvedSim = -100;
                break;
        }
        lastSimSlot = resolvedSim;

        // BOTH_SIMS ignores the slot, while SIM1 and SIM2 need a matching slot. Example: a SIM2
        // rule and a notification that matched only SIM 1 give false, though lastSimSlot is still
        // set to 1.
        switch (selectedSim) {
            case BOTH_SIMS:
                return defaultSmsAppFound;
            case SIM1:
                return defaultSmsAppFound && slot == SimSlot.SIM1;
            case SIM2:
                return defaultSmsAppFound && slot == SimSlot.SIM2;
            default:
                throw new C0.P_2();
        }
    }

    /**
     * Runs the follow-up work for a blocked notification, all handed over with actionScope and
     * keyed by buildNotificationKey: a ContactsRequest, a SaveNumberCoroutine with the rule's id
     * and name, and, when a snooze length is given, a SaveLogCoroutine with that length. These run
     * after any save queued earlier for the same notification, in the order written here.
     */
    public final void scheduleSnoozeTasks(StatusBarNotification notification, Rule rule, Long snoozeDuration) {
        String key = buildNotificationKey(notification);
        postAllowedContactNotificationFor(key);

        String ruleName = rule.name;
        long ruleId = rule.id;
        SaveNumberCoroutine saveCoroutine = new SaveNumberCoroutine(this, ruleId, key, ruleName, null);
        CoroutineScope scope = actionScope;
        G6.b_2.K0(scope, null, null, saveCoroutine, 3);

        // A null length, which comes from the cancel paths and Wi-Fi snoozes, starts no
        // SaveLogCoroutine.
        if (snoozeDuration != null) {
            long unsnoozeDuration = snoozeDuration.longValue();
            G6.b_2.K0(scope, null, null, new SaveLogCoroutine(this, key, unsnoozeDuration, null), 3);
        }
    }
}
