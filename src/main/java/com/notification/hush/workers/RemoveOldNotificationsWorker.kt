/*
 * Deletes stored notifications older than the retention period as a WorkManager CoroutineWorker.
 * It reads the period in days from OnboardingPrefs, computes a UTC cutoff in epoch milliseconds,
 * deletes through HushDao, then logs a cleanup event carrying the day count.
 */
package com.notification.hush.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.notification.hush.firebase.FirebaseLogger
import com.notification.hush.firebase.FirebaseEvent.CleanupEvent
import kotlinx.coroutines.flow.first
import app.flow.OnboardingPrefs
import app.database.HushDao
import java.time.ZoneId
import java.time.ZonedDateTime

class RemoveOldNotificationsWorker(
    context: Context,
    parameters: WorkerParameters,
    private val dataStoreManager: OnboardingPrefs,
    private val hushDao: HushDao
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {

        // first() takes the value stored at run time and stops collecting, so later changes apply
        // only on the next run.
        val retentionDays = dataStoreManager
            .retentionDaysFlow
            .first()

        // Cutoff time in epoch milliseconds
        val riterionDate = ZonedDateTime
            .now(ZoneId.of("UTC"))
            .minusDays(retentionDays.toLong())
            .toEpochSecond() * 1000

        // With 30 days, the cutoff is now in UTC minus 30 days, truncated to whole seconds and
        // multiplied by 1000, so sub-second precision is dropped.
        hushDao.deleteNotificationsOlderThan(riterionDate)

        FirebaseLogger.logEvent(CleanupEvent(retentionDays.toString()))

        // Success is reached only if the delete and the logging return without throwing.
        return Result.success()
    }

    companion object
}
