/*
 * Background worker that, unless the license is already marked as checked, starts a
 * permission-state update and waits ten seconds. It then decides whether to post a high-importance
 * notification asking the user to grant permissions. The decision combines the stored rules, the
 * first value of the onboarding permissions flow and the license state. Every run that gets past
 * the first guard logs an analytics event, and the worker always reports success.
 */
package com.notification.hush.workers

import app.actions.AnalyticsLogger
import app.actions.CheckedPermissionsInBackground
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.blocking.HushUtils
import app.blocking.createPendingIntent
import blocking.checkLicense
import blocking.updatePermissionState
import com.notification.hush.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.database.HushDao
import app.di.LicenseStore
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense

class PermissionsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val dataStoreManager: OnboardingPrefs,
    private val hushDao: HushDao,
    private val espManager: SettingsStore,
) : CoroutineWorker(context, parameters) {
    private val appContext = context
    /**
     * Lazy, so the string resource is read only when a notification channel is actually built.
     */
    private val channelNames = lazy {
        context.getString(R.string.app_name) + " Important alerts"
    }
    private val channelId = "HUSH_PERMISSIONS"

    override suspend fun doWork(): Result {

        // Returns before any work, including the analytics event, once LicenseStore reports the
        // license as checked.
        if (LicenseStore.licenseChecked) return Result.success()

        // The update is launched without being awaited. The 10,000 ms delay below runs before the
        // stored state is read, so the update has that long to finish.
        GlobalScope.launch (Dispatchers.IO){
            updatePermissionState(appContext.applicationContext, dataStoreManager)
        }

        delay(10000)

        // This local shadows the appContext field; calls written as this.appContext still use the
        // constructor's context.
        val appContext = applicationContext
        // Despite its name, this is true when at least one rule is enabled.
        val noRuleEnabled = hushDao.getAllRules().map { it.isEnabled }.any { it }

        // True when the first value of the permissions flow is false.
        val permissionsGranted = !dataStoreManager.permissionsFlow.first()

        val licenseState = withContext(Dispatchers.IO) { checkLicense(appContext, espManager, false) }

        // Only a paid or trial license lets the notification through.
        val license = licenseState is PaidLicense || licenseState is TrialLicense

        // All three conditions must hold for the notification to be posted.
        if (noRuleEnabled && permissionsGranted && license) {

            val notificationChannel = NotificationChannel(
                channelId,
                channelNames.value,
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

            NotificationManagerCompat.from(this.appContext).createNotificationChannel(notificationChannel)

            // Begin configuring notification data

            val appIcon =
                ContextCompat.getDrawable(appContext, R.drawable.mt_icon_homescreen)?.toBitmap()

            val pendingIntent = HushUtils.instance.createPendingIntent(this.appContext, "permissions", false)

            val notification = Notification.Builder(appContext, channelId).apply {
                setVisibility(
                    Notification.VISIBILITY_PUBLIC
                )
                setOngoing(false)
                setSmallIcon(R.drawable.mt_icon_notification)
                setColorized(false)
                setShowWhen(true)
                setLargeIcon(appIcon)
                setColor(ContextCompat.getColor(appContext, R.color.Theme_700))
                setContentTitle(appContext.getString(R.string.enter_permissions_to_check))
                setContentText(appContext.getString(R.string.we_need_permissions_to_check_what_you_re_blocking))
                setStyle(Notification.BigTextStyle().bigText(
                    appContext.getString(R.string.we_need_permissions_to_check_what_you_re_blocking)))
                setAutoCancel(true)
                setContentIntent(pendingIntent)
            }.build()

            // The fixed id 638 makes a later run replace an earlier notification rather than add
            // another.
            NotificationManagerCompat.from(this.appContext).notify(638, notification)

        }
        // Logged whether or not a notification was shown; the event carries the first value of the
        // permissions flow.
        AnalyticsLogger.logEvent(CheckedPermissionsInBackground(!permissionsGranted))

        return Result.success()
    }
}
