package jobs.screens

import android.app.Activity
import app.di.EspStartupCollector
import app.di.LicenseStore
import app.hush.state.NoValidLicense
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import com.notification.hush.R
import com.notification.hush.global.HushApp
import com.notification.hush.global.NavigationActivity
import com.notification.hush.notifications.NotificationsFragment
import com.notification.hush.rules.RulesFragment
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PurchasesTestHook
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.HostRunner

/**
 * The rules and notifications screens ask for a Play review 1.5 s after they open, once the customer was first
 * seen more than three days ago; the Play review library's FakeReviewManager stands where the store would answer.
 */
@RunWith(HostRunner::class)
class InAppReviewTest {

    /** Play's fake manager, counting the flows requested and launched and keeping the last launch's task. */
    class CountingReviewManager(activity: Activity) : FakeReviewManager(activity) {
        var requested = 0
        var launched: Task<Void>? = null
        override fun requestReviewFlow(): Task<ReviewInfo> = super.requestReviewFlow().also { requested++ }
        override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> =
            super.launchReviewFlow(activity, info).also { launched = it }
    }

    @After
    fun end() {
        PurchasesTestHook.reset()
    }

    private fun openRules(firstSeenDaysAgo: Long): Pair<NavigationActivity, CountingReviewManager> {
        val customer = CustomerInfo(
            EntitlementInfos(emptyMap()), emptySet(), emptySet(),
            Date(System.currentTimeMillis() - firstSeenDaysAgo * 86_400_000L), "user", JSONObject(),
        )
        PurchasesTestHook.purchasedCustomerInfo = customer
        // The start's licence check may have asked the store before the customer was set: ask again as the start does.
        Screens.waitFor { LicenseStore.licenseState.value != null }
        runBlocking { EspStartupCollector(RuntimeEnvironment.getApplication() as HushApp).run() }
        assertSame(customer, (LicenseStore.licenseState.value as NoValidLicense).customerInfo)
        val activity = Screens.start(null).get()
        val manager = CountingReviewManager(activity)
        val delegate = NavigationActivity::class.java.getDeclaredField("reviewManager\$delegate")
        delegate.isAccessible = true
        delegate.set(activity, lazyOf(manager))
        return activity to manager
    }

    @Test
    fun rulesAndNotificationsScreensAskForAReview() {
        val (activity, manager) = openRules(firstSeenDaysAgo = 10)
        assertTrue(Screens.shown(activity) is RulesFragment)
        Screens.idle(1000)
        assertEquals(0, manager.requested)
        Screens.idle(1000)
        assertEquals(1, manager.requested)
        assertTrue(manager.launched!!.isComplete && manager.launched!!.isSuccessful)

        activity.binding.bottomNavBar.selectedItemId = R.id.notificationsFragment
        Screens.idle(2000)
        assertTrue(Screens.shown(activity) is NotificationsFragment)
        assertEquals(2, manager.requested)
    }

    @Test
    fun aCustomerSeenThreeDaysAgoIsNotAsked() {
        val (_, manager) = openRules(firstSeenDaysAgo = 3)
        Screens.idle(3000)
        assertEquals(0, manager.requested)
        assertEquals(null, manager.launched)
    }
}
