/*
 * Gives job tests the running Robolectric HushApp, its Hilt-generated component, and the DAO and
 * preferences taken from that component. It also builds Rule fixtures and workers through the
 * WorkManager factory in the app's configuration, so workers get the app's injected dependencies.
 * waitFor drives the main looper until a condition holds. Every accessor is a getter, so each test
 * sees the application of its own run rather than a cached one.
 */
package jobs.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.database.HushDao
import app.di.AppComponent2
import app.flow.OnboardingPrefs
import app.hush.state.RuleType
import app.hush.state.SimSelection
import app.hush.state.WeekParity
import com.notification.hush.global.HushApp
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import dagger.hilt.internal.GeneratedComponentManager
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.UUID
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment

/** The app's own singletons and workers, reached the way its components reach them. */
object Background {
    val app: HushApp get() = RuntimeEnvironment.getApplication() as HushApp

    /**
     * Hilt's component comes from the application cast to GeneratedComponentManager. The second
     * cast assumes that component implements AppComponent2.
     */
    private val component: AppComponent2
        get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent2

    val dao: HushDao get() = component.hushDaoProvider.get() as HushDao
    val prefs: OnboardingPrefs get() = component.hushRepositoryProvider.get() as OnboardingPrefs

    /**
     * A time-based rule with no days, apps or options, call policy None, both SIMs and all weeks.
     * `added` must be an ISO-8601 zoned timestamp such as "2024-01-01T09:00:00Z"; tests that
     * expect the newest rule rely on it.
     */
    fun rule(name: String, enabled: Boolean, added: String) = Rule(
        RuleType.TIME_BASED, name, enabled, ZonedDateTime.parse(added),
        listOf<RuleDay>(), true, null, mapOf<String, String>(), listOf<AppWithUser>(), null,
        PhoneBlockPolicy.None(listOf()), null, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
        false, false, false, null, null, 60, 0L
    )

    /**
     * Both updaters return an already-completed future, so a worker's progress or foreground call
     * returns at once without a running WorkManager.
     */
    private val progress = androidx.work.ProgressUpdater { _, _, _ -> done() }
    private val foreground = androidx.work.ForegroundUpdater { _, _, _ -> done() }
    private fun done() = androidx.work.impl.utils.futures.SettableFuture.create<Void>().also { it.set(null) }

    /** A worker made by the factory of HushApp's WorkManager configuration. */
    fun worker(type: Class<out CoroutineWorker>): CoroutineWorker {
        // Random id, empty input, no tags, run attempt count 1 and generation 0. Each call creates
        // two new single-thread executors.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            app.workManagerConfiguration.workerFactory, progress, foreground
        )
        val context: Context = app
        // The configured factory creates the worker, with reflective construction as fallback. The
        // cast fails if the class is not a CoroutineWorker.
        return app.workManagerConfiguration.workerFactory.createWorkerWithDefaultFallback(context, type.name, params)
            as CoroutineWorker
    }
}

/** Idles the main looper until [done] holds or half a minute passes (a busy machine is slow). */
fun waitFor(done: () -> Boolean): Boolean {
    // The deadline is 30,000 ms. Between polls the main looper runs posted work and the thread
    // sleeps 20 ms so background threads can progress. A last check after the loop covers a
    // condition met during the final sleep.
    val end = System.currentTimeMillis() + 30000
    while (System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}
