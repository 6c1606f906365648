/*
 * Checks the license state in the background and posts a reminder notification when the state
 * calls for one. doWork returns early when AppConfig.skipLicenseCheck is set; otherwise it runs
 * LicenseChecker on the IO dispatcher, logs the outcome, and branches on the state. Paid
 * subscriptions near their end without auto-renew, and users with no valid license, reach
 * showLicenseNotification, while lifetime and trial licenses post nothing. showLicenseNotification
 * creates the channel, picks title and text from its flags, posts under a fixed id and records an
 * analytics event.
 */
package com.notification.hush.workers

import app.actions.AnalyticsLogger
import app.actions.CheckedLicenseInBackgroundFailed
import app.actions.CheckedLicenseInBackgroundSuccess
import app.actions.PostedNotificationLicense
import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import checks.SalePeriodCheck
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.notification.hush.R
import config.AppConfig
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import app.flow.licensePreferenceKey
import app.flow.setValue
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.blocking.LicenseChecker
import license.PendingIntents
import license.SyncRunner
import logging.Logger2
import app.hush.state.LicenseState
import app.hush.state.NoValidLicense
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import app.hush.state.UnknownLicense
import telecom.hasPermission
import telecom.notificationManager
import workersupport.LicenseTextProvider
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class LicenseWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted parameters: WorkerParameters,
    private val espManager: SettingsStore,
    private val dataStoreManager: OnboardingPrefs,
) : CoroutineWorker(context, parameters) {

    private val channelName: String by lazy(LicenseTextProvider(this, 0))

    /**
     * The same id is used to create the channel and to build the notification, so both must match
     * for the notification to land in this channel.
     */
    private val channelId = "HUSH_LICENSE"

    /**
     * Computed on first use; it goes into log lines, analytics events and the posted-notification
     * event.
     */
    private val licenseLabel: String by lazy(LicenseTextProvider(this, 1))

    override suspend fun doWork(): Result {
        if (AppConfig.skipLicenseCheck) {
            return Result.success()
        }

        val result: LicenseState = withContext(
            Dispatchers.IO
        ) { LicenseChecker(applicationContext, espManager, true).check() }

        // This if/else only logs: a known state counts as a successful check, and an
        // UnknownLicense is reported as an error only when GET_ACCOUNTS is granted, with nothing
        // logged otherwise. The Result returned comes from the when below.
        if (result !is UnknownLicense) {
            Logger2.logger.d("CheckLicenseWorker has run successfully ${result.getStateName()}: $licenseLabel")
            AnalyticsLogger.logEvent(CheckedLicenseInBackgroundSuccess("${result.getStateName()}: $licenseLabel", result.getStateName()))
            Result.success()
        } else if (applicationContext.hasPermission(Manifest.permission.GET_ACCOUNTS)) {
            // Created only to give the error log a stack trace; it is never thrown.
            val e = Throwable("LicenseWorker")
            Logger2.logger.e("Error in LicenseWorker, even with GET_ACCOUNTS permission. Purchase error: ${result.purchasesError}", emptyArray(), e)
            AnalyticsLogger.logEvent(CheckedLicenseInBackgroundFailed("Error in LicenseWorker, even with GET_ACCOUNTS permission. Purchase error: ${result.purchasesError}"))
        }

        return when (result) {
            is PaidLicense -> {
                // Lifetime licenses never expire, so no reminder is posted.
                if (result.isLifetimeLicense) {
                    Result.success()
                } else {
                    val L = result.endDate
                    // The reminder window opens five days before endDate; a null endDate leaves
                    // this null and skips the reminder.
                    val priorToSubscription = L?.minusDays(5)
                    val nowTime = result.todayFromServer

                    // Example: an endDate on the 20th opens the window on the 15th; with
                    // todayFromServer on the 17th and willAutoRenew false, a reminder is posted
                    // with daysLeft 3. On the 14th, or with auto-renew on, nothing is posted.
                    if (priorToSubscription != null &&
                        (nowTime.isAfter(priorToSubscription) || nowTime.isEqual(priorToSubscription)) &&
                        !result.willAutoRenew
                    ) {
                        // Counts calendar days between the two dates, so the time of day is
                        // ignored; L!! cannot fail because priorToSubscription is non-null only
                        // when L is.
                        val daysLeft =
                            ChronoUnit.DAYS.between(nowTime.toLocalDate(), L!!.toLocalDate())
                        showLicenseNotification(
                            cancelledAutoRenew = false,
                            expiredCancelledAutoRenew = false,
                            daysLeft = daysLeft,
                            licenseName = licenseLabel,
                            licenseState = result
                        )
                    }
                    Result.success()
                }
            }

            is NoValidLicense -> {
                // Any purchased product id marks a former buyer, who gets the subscription texts;
                // a user who never bought gets the update texts, or the discount texts when a sale
                // applies.
                val hasPrev = result.customerInfo.allPurchasedProductIds.isNotEmpty()
                val nowTime = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                // Firebase Remote Config reads a missing key as 0, which leaves hasSale false.
                val pct = Firebase.remoteConfig.getLong("discount_percentage").toInt()
                // Comparing with true accepts only a Boolean true, so a null or false result means
                // no sale.
                val within5d = SyncRunner.run(null, SalePeriodCheck(22, nowTime, result), 3)
                val hasSale = within5d == true && pct > 0

                if (hasPrev) {
                    // The stored license preference is cleared before a former buyer is notified.
                    dataStoreManager.setValue(dataStoreManager.licensePreferenceKey, null)
                    showLicenseNotification(
                        cancelledAutoRenew = true,
                        expiredCancelledAutoRenew = false,
                        licenseName = licenseLabel,
                        licenseState = result,
                    )
                } else {
                    showLicenseNotification(
                        cancelledAutoRenew = true,
                        expiredCancelledAutoRenew = true,
                        showOtherNotification = hasSale,
                        discountPercentage = pct,
                        licenseName = licenseLabel,
                        licenseState = result
                    )
                }
                Result.success()
            }

            is TrialLicense -> {
                Result.success()
            }

            else -> {
                // Reached for UnknownLicense and for any other LicenseState not matched above.
                Result.failure()
            }
        }
    }

    /**
     * Title and text follow a fixed priority: showOtherNotification, then
     * expiredCancelledAutoRenew, then cancelledAutoRenew, then daysLeft for the text. The default
     * daysLeft of 5 is read only when all three flags are false.
     */
    private fun showLicenseNotification(
        cancelledAutoRenew: Boolean,
        expiredCancelledAutoRenew: Boolean,
        showOtherNotification: Boolean = false,
        discountPercentage: Int = 0,
        licenseName: String,
        daysLeft: Long = 5L,
        licenseState: LicenseState
    ) {
        // Create the notification channel if it doesn't exist

        val notificationChannel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        // Runs on every post; creating a channel whose id already exists does not add a second
        // channel.
        context.notificationManager().createNotificationChannel(notificationChannel)

        // PendingIntent used when the notification is tapped
        val resultIntent = PendingIntents.createPendingIntent(applicationContext, "license", showOtherNotification)

        // Create the expanded content
        val expandedTitle = when {
            showOtherNotification -> applicationContext.getString(
                R.string.L_discount_for_you,
                discountPercentage,
            )

            expiredCancelledAutoRenew -> applicationContext.getString(R.string.L_update_your_license)

            cancelledAutoRenew -> applicationContext.getString(R.string.L_your_license_subscription_will_expire)

            else -> applicationContext.getString(R.string.L_your_license_will_expire)
        }

        val expandedText = when {
            showOtherNotification -> applicationContext.getString(
                R.string.L_discount_summary,
                discountPercentage
            )

            expiredCancelledAutoRenew -> applicationContext.getString(
                R.string.L_your_licence_has_expired,
            )

            cancelledAutoRenew -> applicationContext.getString(R.string.L_will_expire_renew_your_plan)

            // 0 means the end date falls on today's date.
            daysLeft == 0L -> applicationContext.getString(R.string.L_will_expire_today_renew_your_plan)

            daysLeft == 1L -> applicationContext.getString(
                R.string.L_will_expire_in_one_days_ago,
                daysLeft
            )

            else -> applicationContext.getString(R.string.L_will_expire_in_days_ago, daysLeft)
        }

        // Load the icon
        val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_logo)

        // Convert the drawable to a Bitmap
        val largeIcon = drawable?.toBitmap()

        // Build the notification
        val notificationBuilder = Notification.Builder(applicationContext, channelId).apply {
            setVisibility(Notification.VISIBILITY_PUBLIC)
            setOngoing(false)
            setSmallIcon(R.drawable.notification_icon)
            setColorized(false)
            setShowWhen(true)
            // If the drawable cannot be loaded, largeIcon is null and the notification shows no
            // large icon.
            setLargeIcon(largeIcon)
            setColor(ContextCompat.getColor(applicationContext, R.color.ic_color))
            setContentTitle(expandedTitle)
            setContentText(expandedText)
            setStyle(Notification.BigTextStyle().bigText(expandedText))
            // Tapping opens resultIntent and dismisses the notification.
            setAutoCancel(true)
            setContentIntent(resultIntent)
        }

        val notification = notificationBuilder.build()
        // A fixed id, so each license notification replaces the previous one instead of stacking.
        applicationContext.notificationManager().notify(765, notification)
        AnalyticsLogger.logEvent(PostedNotificationLicense("${licenseState.getStateName()}: $licenseName", licenseState.getStateName()))
    }

    companion object

    /**
     * Assisted injection: the caller supplies context and params, and Dagger injects the stores.
     */
    @AssistedFactory
    interface RunBackgroundServiceAssistedFactory {
        fun create(context: Context, params: WorkerParameters): LicenseWorker
    }
}
