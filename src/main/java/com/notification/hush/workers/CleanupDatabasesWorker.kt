/*
 * Runs as a WorkManager job that prunes two tables through HushDao. It deletes logs older than the
 * retention period stored in OnboardingPrefs, and incoming calls older than two days. doWork runs
 * the log step first, then the call step, and reports success once both return. Dagger assisted
 * injection supplies the context and parameters at creation, while the preferences and DAO come
 * from the graph.
 */
package com.notification.hush.workers

import app.actions.AnalyticsLogger
import app.actions.DeletedOldNotificationsInBackground
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.flow.OnboardingPrefs
import app.database.HushDao
import kotlinx.coroutines.flow.first
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class CleanupDatabasesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val dataStoreManager: OnboardingPrefs,
    private val hushDao: HushDao
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // An exception here leaves doWork at once, so the call cleanup does not run in that pass.
        deleteExpiredLogs()
        deleteOldIncomingCalls()
        return Result.success()
    }

    suspend fun deleteOldIncomingCalls() {
        val calls = hushDao.getAllIncomingCalls()
        // now is taken once, so every call is measured against the same cutoff; a call exactly two
        // days old is kept because isBefore is strict.
        val now = Instant.now()
        calls.forEach { call ->
            if (Instant.ofEpochMilli(call.timeEpochMs).isBefore(now.minus(2, ChronoUnit.DAYS))) {
                hushDao.deleteIncomingCall(call)
            }
        }
    }

    suspend fun deleteExpiredLogs() {
        // first() suspends until the retention setting emits, then uses only that value.
        val N = dataStoreManager.retentionDays.first()
        // Example: with N = 30 the cutoff is the current UTC instant minus 30 days, in whole
        // seconds times 1000, so any sub-second part is dropped; with N = 0 every log before now
        // is deleted.
        val cutoffMs = ZonedDateTime.now(ZoneId.of("UTC"))
            .minusDays(N.toLong())
            .toEpochSecond() * 1000
        hushDao.deleteLogsBefore(cutoffMs)
        AnalyticsLogger.logEvent(DeletedOldNotificationsInBackground(N.toString()))
    }

    companion object

    @AssistedFactory
    interface RunBackgroundServiceAssistedFactory {
        fun create(context: Context, params: WorkerParameters): CleanupDatabasesWorker
    }
}
