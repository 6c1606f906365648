package jobs.license

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.work.ListenableWorker
import app.di.LicenseStore
import app.flow.licensePreferenceKey
import app.flow.setValue
import app.hush.state.NoValidLicense
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import com.notification.hush.R
import com.notification.hush.workers.LicenseWorker
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesTestHook
import java.time.temporal.ChronoUnit
import jobs.background.Background
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import start.HostRunner

/**
 * The licence states the daily licence check and the licence screen rest on, each answered by the billing stand-in as the test
 * sets it: the five-day reminder window without auto-renew, auto-renew, lifetime, a trial, and a lapsed buyer.
 */
@RunWith(HostRunner::class)
class LicenseStateRulesTest {

    @Before
    fun deviceClock() {
        // A phone without network or satellite time: the licence dates go by the device clock.
        ShadowSystemClock.setNetworkTimeAvailable(false)
        ShadowSystemClock.setGnssTimeAvailable(false)
    }

    @After
    fun unpaid() = PurchasesTestHook.reset()

    /** Runs the daily check with the stand-in answering [info]; gives the licence reminder it posted, if any. */
    private fun check(info: CustomerInfo): Notification? {
        PurchasesTestHook.purchasedCustomerInfo = info
        val manager = Background.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        val result = runBlocking { Background.worker(LicenseWorker::class.java).doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        return shadowOf(manager).getNotification(765)
    }

    @Test
    fun reminderWindowOpensFiveDaysBeforeTheEndWithoutAutoRenew() {
        val app = Background.app
        val fiveDays = check(TestPurchases.customer(TestPurchases.entitlement(true, false, 5)))!!
        assertEquals(app.getString(R.string.L_will_expire_in_days_ago, 5L), shadowOf(fiveDays).contentText)

        assertNull(check(TestPurchases.customer(TestPurchases.entitlement(true, false, 6))))
        // The same end date with auto-renew on needs no reminder.
        assertNull(check(TestPurchases.customer(TestPurchases.entitlement(true, true, 3))))
        assertTrue((LicenseStore.licenseState.value as PaidLicense).willAutoRenew)
    }

    @Test
    fun lifetimeAndTrialGetNoReminder() {
        assertNull(check(TestPurchases.customer(TestPurchases.entitlement(true, false, null))))
        assertTrue((LicenseStore.licenseState.value as PaidLicense).isLifetimeLicense)

        assertNull(check(TestPurchases.customer(TestPurchases.entitlement(true, false, 4, PeriodType.TRIAL))))
        val trial = LicenseStore.licenseState.value as TrialLicense
        // The trial is cancelled (no auto-renew) and its days are counted from the first-seen day.
        assertTrue(trial.trialIsCancelled)
        assertEquals(4L, ChronoUnit.DAYS.between(trial.installDate.toLocalDate(), trial.trialEndDate.toLocalDate()))
    }

    @Test
    fun lapsedBuyerIsToldAndTheStoredSubscriptionStateCleared() {
        val app = Background.app
        val prefs = Background.prefs
        runBlocking { prefs.setValue(prefs.licensePreferenceKey, 1) }
        @Suppress("UNCHECKED_CAST")
        val store = prefs.dataStore as DataStore<Preferences>
        assertEquals(1, runBlocking { store.data.first()[prefs.licensePreferenceKey] })

        val posted = check(TestPurchases.customer(TestPurchases.entitlement(false, false, -2)))!!
        assertTrue(LicenseStore.licenseState.value is NoValidLicense)
        assertEquals(app.getString(R.string.L_your_license_subscription_will_expire), shadowOf(posted).contentTitle)
        assertEquals(app.getString(R.string.L_will_expire_renew_your_plan), shadowOf(posted).contentText)
        assertNull(runBlocking { store.data.first()[prefs.licensePreferenceKey] })
    }
}
