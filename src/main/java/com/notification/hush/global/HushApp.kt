/*
 * Starts the application and wires up its background work. After super.onCreate injects the Hilt
 * fields, it logs whether AtomicInteger2 setup succeeded and launches startup collectors and
 * initialisers. It then records the application context in ContextRegistry, initialises
 * WorkManager with the injected worker factory and schedules three daily workers. Activity
 * callbacks keep AppState.isAppInForeground in step with resume and pause.
 */
package com.notification.hush.global

import app.actions.AnalyticsLogger as Analytics
import app.actions.DeviceBrand as DeviceBrandEvent
import app.actions.Atomic2Init as SetupResultEvent
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.di.BaseHushApplication
import app.AppState
import com.notification.hush.int2.AtomicInteger2
import com.notification.hush.workers.CleanupDatabasesWorker
import com.notification.hush.workers.LicenseWorker
import com.notification.hush.workers.PermissionsWorker
import dagger.hilt.android.HiltAndroidApp
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import java.time.Duration
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import registry.ContextRegistry
import app.database.HushDao
import androidx.hilt.work.HiltWorkerFactory
import app.di.AppStartCollector
import app.di.EspBoolCollector
import app.di.EspStartupCollector
import app.di.HushAppInitializer
import app.di.HushDaoObserver
import app.di.MiuiVersionChecker
import com.notification.hush.models.Rule
import z7.P_2

@HiltAndroidApp
class HushApp : BaseHushApplication(), Configuration.Provider {

    @Inject
    lateinit var analyticsTracker: HiltWorkerFactory

    /**
     * SupervisorJob keeps a failing child from cancelling the other launches in this scope, and
     * P_2.c is the dispatcher unless a launch names another.
     */
    private val appScope = CoroutineScope(SupervisorJob() + P_2.c)
    /**
     * This is lazy so it is first read at WorkManager.initialize, after super.onCreate has
     * injected analyticsTracker; reading it earlier would throw because the lateinit is unset.
     */
    override val workManagerConfiguration: Configuration by lazy { Configuration.Builder().setWorkerFactory(analyticsTracker).build() }

    // Inject dependencies directly using property injection
    @Inject
    lateinit var notificationSettings: HushDao
    @Inject
    lateinit var dataStoreManager: OnboardingPrefs
    @Inject
    lateinit var preferencesStore: SettingsStore
    /** The rule list as last observed, kept for code that must not wait for the database. */
    @JvmField var startupTasks: List<Rule>? = null

    /**
     * These getters only rename injected fields and throw if called before injection.
     */
    val hushDao: HushDao
        get() = notificationSettings
    val espManager: SettingsStore
        get() = preferencesStore
    val workerFactory: HiltWorkerFactory
        get() = analyticsTracker

    /**
     * Resume sets true and pause sets false; when one activity starts another, Android pauses the
     * first before resuming the second, so the flag is briefly false during the switch.
     */
    private fun setActivityState(isForeground: Boolean) {
        AppState.isAppInForeground = isForeground
        val logger = m8.c_2.a
        logger.g("~!")
        logger.a("setActivityState isAppInForeGround: $isForeground")
    }

    /**
     * None of the launches below are awaited, and nothing orders them.
     */
    override fun onCreate() {
        super.onCreate()
        
        // Initialize AtomicInteger2 system
        val isSetupSuccess = AtomicInteger2.addIntegerValue("")
        // The Boolean from addIntegerValue decides both the logged status and whether the error
        // below is reported.
        val status = if (isSetupSuccess) "SUCCESS" else "FAILED"
        Analytics.logEvent(SetupResultEvent(status))
        
        if (!isSetupSuccess) {
            // The fresh Throwable carries the current stack, marking where setup failed.
            m8.c_2.a.c("AtomicInteger2 setup failed", arrayOf<Any>(), Throwable("setupAtomicInteger2"))
        }
        
        appScope.launch { HushDaoObserver(this@HushApp).run() }
        appScope.launch { EspStartupCollector(this@HushApp).run() }
        val app = this
        // Runs in GlobalScope, so it is not under appScope's job. The app is captured as a
        // local first.
        GlobalScope.launch(P_2.c) { AppStartCollector(app).run() }
        appScope.launch { HushAppInitializer(this@HushApp).initialize() }
        appScope.launch(Dispatchers.IO) { MiuiVersionChecker(2, null).invokeSuspend(Unit) }
        // Main.immediate runs the collector directly on the main thread, which onCreate is already
        // on, until its first suspension, before onCreate continues.
        appScope.launch(Dispatchers.Main.immediate) { EspBoolCollector(this@HushApp).run() }
        // This only fills the registry if nothing has set it yet, so an earlier context wins, and
        // the lock keeps the check and the write together.
        synchronized(ContextRegistry::class.java) {
            if (ContextRegistry.context == null) {
                ContextRegistry.context = applicationContext
            }
        }

        WorkManager.initialize(this, workManagerConfiguration)
        schedulePeriodicWork()

        // Lowercases the brand and capitalises the first letter, so SAMSUNG gives Samsung;
        // Locale.ROOT keeps the result the same on every device language.
        Analytics.logEvent(DeviceBrandEvent(Build.BRAND.lowercase(Locale.ROOT).replaceFirstChar { 
            it.uppercase(Locale.ROOT) 
        }))
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                setActivityState(true)
            }

            override fun onActivityPaused(activity: Activity) {
                setActivityState(false)
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Both REPLACE and CANCEL_AND_REENQUEUE cancel work already queued under the name and enqueue
     * this request, so on every start each one-day schedule begins again.
     */
    private fun schedulePeriodicWork() {
        PeriodicWorkRequest.Builder(
            LicenseWorker::class.java,
            Duration.ofDays(1)
        ).apply {
            // The license check waits for any network connection.
            setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        }.build().also {
            WorkManager.getInstance(applicationContext)
                .enqueueUniquePeriodicWork("LICENSE_WORKER_ID", ExistingPeriodicWorkPolicy.REPLACE, it)
        }

        PeriodicWorkRequest.Builder(
            PermissionsWorker::class.java,
            Duration.ofDays(1)
        ).apply {
            // With no constraints, the permissions check runs whenever its daily slot comes.
            setConstraints(Constraints.Builder().build())
        }.build().also {
            WorkManager.getInstance(applicationContext)
                .enqueueUniquePeriodicWork("PERMISSIONS_WORKER_ID", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, it)
        }

        PeriodicWorkRequest.Builder(
            CleanupDatabasesWorker::class.java,
            Duration.ofDays(1)
        ).apply {
            // Database cleanup only runs while the device is charging.
            setConstraints(Constraints.Builder().setRequiresCharging(true).build())
        }.build().also {
            WorkManager.getInstance(applicationContext)
                .enqueueUniquePeriodicWork("CLEANUP_DB_WORKER", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, it)
        }
    }

}
