package app.hush.tasks

import app.hush.state.HushNotification

/** The same notification, stamped with the time it was stored. */
fun HushNotification.copy(savedAt: Long): HushNotification = HushNotification(
    id, statusBarNotificationKey, notificationId, groupKey, appPackageName, userId, appName, subTextAppName,
    title, bodyText, template, personName, personUri, groupAlertBehavior, icon, backgroundColor, bigPicture,
    channelId, date, postTime, timeOutMs, progress, progressMax, progressIndeterminate, category, blockedByHush,
    snoozeDuration, savedAt, blockingRuleName, blockingRuleId, autoSmsText
)
