package jobs.license

import jobs.screens.Screens
import android.view.View
import app.di.LicenseStore
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import com.notification.hush.license.LicenseFragment
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesTestHook
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** A purchase set by the test shows on the licence screen as its state, end date or trial days left. */
@RunWith(HostRunner::class)
class LicenseStatesShownTest {

    @After
    fun unpaid() = PurchasesTestHook.reset()

    /** Opens the launcher's licence destination with [entitlement] bought; gives the title, description and manage card. */
    private fun shown(entitlement: com.revenuecat.purchases.EntitlementInfo, stored: (Any?) -> Boolean): Triple<String, String, Boolean> {
        PurchasesTestHook.purchasedCustomerInfo = TestPurchases.customer(entitlement)
        val main = Screens.open("license", false, 500)
        assertTrue(Screens.await { stored(LicenseStore.licenseState.value) })
        Screens.idle(300)
        val binding = (Screens.shown(main) as LicenseFragment).binding
        assertEquals(View.VISIBLE, binding.bottomCloseButton.visibility)
        assertEquals(View.GONE, binding.restoreButton.visibility)
        return Triple(binding.textLicenseTitle.text.toString(), binding.textLicenseDescription.text.toString(),
            binding.manageSubscriptionCard.root.visibility == View.VISIBLE)
    }

    @Test
    fun yearlyTrialAndLifetimeShowTheirState() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A yearly licence that does not renew shows its end date, 40 days on, and the card to manage it.
        val yearly = shown(TestPurchases.entitlement(true, false, 40, PeriodType.NORMAL)) { it is PaidLicense && !it.isLifetimeLicense }
        val end = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()).format(ZonedDateTime.now().plusDays(40))
        assertEquals(Triple(app.getString(2132017887), "Valid until $end", true), yearly)

        // A trial ending in four days counts them down; a trial has nothing to manage.
        val trial = shown(TestPurchases.entitlement(true, false, 4, PeriodType.TRIAL)) { it is TrialLicense }
        assertEquals(Triple("Trial", "4 days left in your trial", false), trial)

        // A lifetime licence has no end date and no subscription to manage.
        val lifetime = shown(TestPurchases.entitlement(true, false, null, PeriodType.NORMAL, "hush_lifetime")) { it is PaidLicense && it.isLifetimeLicense }
        assertEquals(Triple("Lifetime licence", app.getString(2132017405, ""), false), lifetime)
    }
}
