/*
 * Checks when ContentVisibilityCheck shows its content for a given licence state, enabled flag and
 * navigation destination. customerFromStore gets a CustomerInfo from the purchases SDK's test
 * setup. That setup answers with no entitlements unless a test sets purchasedCustomerInfo on the
 * test hook, and the hook is reset after each test so one test's purchase does not reach the next.
 * shows builds a back stack entry for a destination id and calls the check with the remaining
 * arguments fixed, so each case varies only the licence state, the flag or the destination.
 */
package app.di

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import org.robolectric.RuntimeEnvironment
import app.hush.state.LicenseState
import app.hush.state.NoValidLicense
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import app.hush.state.UnknownLicense
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesTestHook
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.logInWith
import java.time.ZonedDateTime
import java.util.Date
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentVisibilityCheckTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Taken once per test instance; every licence date below is an offset from it.
     */
    private val today = ZonedDateTime.now()

    @After
    fun tearDown() = PurchasesTestHook.reset()

    private fun customerFromStore(): CustomerInfo {
        // Configures on first use only; later calls reuse the shared instance.
        if (!Purchases.isConfigured) {
            Purchases.configure(PurchasesConfiguration.Builder(context, "key").appUserID("user").build())
        }
        var answered: CustomerInfo? = null
        // The callback must run before logInWith returns, otherwise answered is still null and the
        // assertion below throws.
        Purchases.sharedInstance.logInWith("user", {}) { info, _ -> answered = info }
        return answered!!
    }

    /**
     * With the defaults, enabled is false and the destination id is one on which, as the tests
     * show, a paid licence shows the content.
     */
    private fun shows(state: LicenseState, enabled: Boolean = false, destinationId: Int = 2131362822): Boolean {
        val destination = NavDestination("fragment").apply { id = destinationId }
        val entry = NavBackStackEntry.create(context, destination)
        return ContentVisibilityCheck(5, null).invoke(enabled, state, entry, listOf("info"), null)
    }

    @Test
    fun storeAnswersUnpaidUnlessTheTestSetsAPurchase() {
        // With no purchase set, the store returns no entitlements and no active subscriptions.
        assertTrue(customerFromStore().entitlements.all.isEmpty())
        assertTrue(customerFromStore().activeSubscriptions.isEmpty())
    }

    @Test
    fun paidAndTrialLicencesShowTheContent() {
        // An active entitlement that expires 30 days from now: 30 × 86,400,000 ms added to the
        // current time.
        val entitlement = EntitlementInfo(
            "hush_license", true, true, PeriodType.NORMAL,
            Date(System.currentTimeMillis() + 30L * 86_400_000L), Store.PLAY_STORE, "hush_yearly",
        )
        // From here on, the store answers with this paid customer.
        PurchasesTestHook.purchasedCustomerInfo = CustomerInfo(
            EntitlementInfos(mapOf("hush_license" to entitlement)), setOf("hush_yearly"), setOf("hush_yearly"),
            Date(), "user", JSONObject(),
        )
        val paidInfo = customerFromStore()
        // Confirms the hook took effect before the licence states are built from this info.
        assertEquals(true, paidInfo.entitlements["hush_license"]?.isActive)

        assertTrue(shows(PaidLicense(paidInfo, today, today.plusDays(30), false, true, today)))
        // A paid state with a null end date still shows the content.
        assertTrue(shows(PaidLicense(paidInfo, today, null, true, false, today)))
        // A trial ending in 7 days shows the content as well.
        assertTrue(shows(TrialLicense(paidInfo, today, today.plusDays(7), false, today)))
        // Off the listed screens or when enabled is set, even a paid licence hides it.
        assertFalse(shows(PaidLicense(paidInfo, today, today.plusDays(30), false, true, today), enabled = true))
        assertFalse(shows(PaidLicense(paidInfo, today, today.plusDays(30), false, true, today), destinationId = 1))
    }

    @Test
    fun expiredAndUnknownLicencesHideTheContent() {
        val unpaid = customerFromStore()
        // A licence that ended a day ago hides the content.
        assertFalse(shows(NoValidLicense(unpaid, today.minusDays(40), today.minusDays(1), today)))
        // An unknown state with no customer info hides it too.
        assertFalse(shows(UnknownLicense(null)))
    }
}
