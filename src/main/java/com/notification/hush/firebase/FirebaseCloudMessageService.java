/*
 * Turns each incoming cloud message into a low-importance notification. The title and body come
 * from the message's notification part, and two data keys decide what tapping the notification
 * opens. The channel is created on every message from two lazily read resource strings, and then a
 * Notification.Builder adds the icon, colour, text and an optional tap intent. Any error from
 * posting is caught and logged rather than thrown. After that the messaging token is requested,
 * and onNewToken passes a fresh token to a background coroutine.
 */
package com.notification.hush.firebase;

import app.blocking.HushUtils;

import resources.ResourceAccess;

import app.scheduling.AppUtilsKt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.Map;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.notification.hush.R;

import core.ResultHolder;
import kotlin.Lazy;
import kotlin.Unit;

import kotlinresults.AppUtils;

import telecom.ThemeUtils;

import app.actions.ResourceStringProvider;

import coroutines.DispatcherPool;
import coroutines.MainDispatchers;

import app.dispatch.TaggedCallback;

import app.blocking.ContextLauncher;

import logging.ErrorLogger;

import helpers.KotlinHelpers;

public final class FirebaseCloudMessageService extends FirebaseMessagingService {

    /**
     * Both values are read from resources on first use and then reused, so NotificationChannel and
     * Notification.Builder receive the same channel id string.
     */
    public final Lazy channelName = KotlinHelpers.lazy(new ResourceStringProvider(this, 1));
    public final Lazy channelId = KotlinHelpers.lazy(new ResourceStringProvider(this, 0));

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        KotlinHelpers.checkNotNullParameter(message, "message");

        RemoteMessage.Notification notification = message.getNotification();
        String title = notification != null ? notification.getTitle() : null;
        // A message with no notification part, or with no title, gets an empty title instead of
        // null. The body is handled the same way below.
        if (title == null) {
            title = "";
        }

        RemoteMessage.Notification notification1 = message.getNotification();
        String body = notification1 != null ? notification1.getBody() : null;
        if (body == null) {
            body = "";
        }

        Map data = message.getData();
        // A missing type defaults to an empty string. That matches no case in the switch below, so
        // the notification gets no tap intent. A missing extra stays null.
        String typeVal = (String) data.getOrDefault("KEY_CLOUD_MESSAGE_TYPE", "");
        String extraVal = (String) data.getOrDefault("KEY_CLOUD_MESSAGE_EXTRA", null);

        KotlinHelpers.checkNotNull(typeVal);

        // Creating a channel whose id already exists updates its name rather than failing, so
        // repeating this on every message is allowed.
        NotificationChannel channel = new NotificationChannel((String) channelId.getValue(),
                (String) channelName.getValue(), NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        ThemeUtils.notificationManager(this).createNotificationChannel(channel);

        Context context = getApplicationContext();

        PendingIntent pendingIntent = null;
        // The case is picked by the hash of the type string and confirmed with equals. A deep link
        // with no extra falls back to the route "start". The Play Store and website cases need a
        // non-null extra, or no intent is set.
        switch (typeVal.hashCode()) {
            case 188781733:
                if (typeVal.equals("CLOUD_ACTION_DEEPLINK")) {
                    pendingIntent = HushUtils.Companion.getInstance().createPendingIntent(context, extraVal == null ? "start" : extraVal, false);
                }
                break;

            case 1222697412:
                if (typeVal.equals("CLOUD_ACTION_OPEN_GOOGLE_PLAY") && extraVal != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(extraVal));
                    // Restricting the intent to the Play Store package makes the URI open in that
                    // app instead of in whichever app handles it first.
                    intent.setPackage("com.android.vending");
                    // FLAG_IMMUTABLE stops the receiving side from altering the wrapped intent.
                    pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE);
                }
                break;

            case -1234002491:
                if (typeVal.equals("CLOUD_ACTION_OPEN_WEBSITE") && extraVal != null) {
                    pendingIntent = PendingIntent.getActivity(context, 1, new Intent(Intent.ACTION_VIEW, Uri.parse(extraVal)), PendingIntent.FLAG_IMMUTABLE);
                }
                break;
        }

        Drawable drawable = ResourceAccess.getDrawable(context, R.drawable.ic_hush_accent);

        // The drawable is drawn into a 128 by 128 bitmap for the large icon. If it can't be
        // loaded, the builder gets no large icon.
        Bitmap largeIcon = drawable != null ? AppUtilsKt.toBitmap(drawable, 128, 128, 4) : null;

        Notification.Builder builder = new Notification.Builder(context, (String) channelId.getValue());
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        builder.setOngoing(false);
        builder.setSmallIcon(2131231510);
        builder.setColor(ResourceAccess.getColor(context, 2131099799));
        builder.setColorized(false);
        builder.setShowWhen(true);

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }

        builder.setContentTitle(title);
        builder.setContentText(body);

        // BigTextStyle shows the full body when the notification is expanded, since the collapsed
        // content text is cut to one line.
        Notification.BigTextStyle style = new Notification.BigTextStyle().bigText(body);
        builder.setStyle(style);

        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);

        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }

        Notification notification2 = builder.build();
        KotlinHelpers.checkNotNullExpressionValue(notification2, "build(...)");

        Object obj;
        try {
            // The notification id is fixed, so each new cloud message replaces the previous
            // notification instead of adding another.
            ThemeUtils.notificationManager(this).notify(485, notification2);
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = AppUtils.createFailure(th);
        }

        // Only the failure branch holds a Throwable, so a successful notify logs nothing.
        Throwable throwable = ResultHolder.exceptionOrNull(obj);
        if (throwable != null) {
            ErrorLogger.logger.logError(throwable);
        }

        // The token request runs asynchronously, and its callback fires after this method has
        // returned.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaggedCallback(this, 3));

        super.onMessageReceived(message);
    }

    @Override
    public final void onNewToken(String token) {
        KotlinHelpers.checkNotNullParameter(token, "token");

        Context appContext = getApplicationContext();
        KotlinHelpers.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");

        // The application context and the token go to a ContextLauncher started on the background
        // dispatcher of a shared scope, so this method returns without waiting for it.
        KotlinHelpers.launch(MainDispatchers.scope, DispatcherPool.background, null, new ContextLauncher(appContext, token, null), 2);

        super.onNewToken(token);
    }

}
