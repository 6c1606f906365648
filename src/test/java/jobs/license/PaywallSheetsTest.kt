/*
 * Tests the sheets around the paywall by setting purchases, offerings and remote config through
 * test hooks, then opening the main activity and checking fragments, navigation and stored
 * preferences. The price change tests need a fixed order: priceChangedForYearly, then the
 * purchase, then LicenseWorker.doWork so the licence is stored, and only then Screens.open. The
 * discount test instead writes a preference before opening the paywall. State set on
 * PurchasesTestHook is reset after each test, while Background.prefs is read back to confirm what
 * a close wrote.
 */
package jobs.license

import jobs.screens.Screens
import android.view.View
import app.clicks.ClickHandler
import app.flow.setValue
import app.hush.state.YearlyUpsell
import app.license.ui.yearlyCancelTimestamp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.android.material.button.MaterialButton
import com.notification.hush.R
import com.notification.hush.license.LicenseFragment
import com.notification.hush.workers.LicenseWorker
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesTestHook
import jobs.background.Background
import jobs.background.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.di.LicenseStore
import app.hush.state.PaidLicense
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import org.junit.Test
import org.junit.runner.RunWith
import pricechange.PriceChangeHostFragment
import start.HostRunner

/** The sheets around the paywall: the price change notice, the discount on closing, the yearly upsell. */
@RunWith(HostRunner::class)
class PaywallSheetsTest {

    /**
     * Each test assigns purchasedCustomerInfo or offerings on the hook, so resetting after every
     * test keeps one test's purchase out of the next.
     */
    @After
    fun unpaid() = PurchasesTestHook.reset()

    /** The yearly subscription's price changed: set once the app, as it starts, has put its own empty list. */
    private fun priceChangedForYearly() {
        // Setting the test's list only after this wait keeps the app's own empty default, written
        // as it starts, from replacing it.
        assertTrue(waitFor { Firebase.remoteConfig.getString("price_change_subscription_ids") == "[]" })
        // A JSON array of product ids; "hush_yearly" matches the product that
        // TestPurchases.entitlement uses by default, so the bought licence counts as changed.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("price_change_subscription_ids" to "[\"hush_yearly\"]"))
    }

    @Test
    fun priceChangeSheetShowsForAChangedSubscriptionUntilClosed() {
        val prefs = Background.prefs
        priceChangedForYearly()
        // Active, renewing, ending 40 days on, normal period, product "hush_yearly": a renewing
        // yearly licence, which the price change list names.
        PurchasesTestHook.purchasedCustomerInfo = TestPurchases.customer(TestPurchases.entitlement(true, true, 40, PeriodType.NORMAL))
        // The daily licence check stores the renewing yearly licence; the app then opens on its first tab.
        runBlocking { Background.worker(LicenseWorker::class.java).doWork() }
        val main = Screens.open("", false, 3000)
        // awaitOrNull polls until a fragment sits under the activity's sheet tag; the cast fails
        // the test if nothing or another fragment is found.
        val sheet = Screens.awaitOrNull { main.supportFragmentManager.findFragmentByTag(main.sheetTag) } as PriceChangeHostFragment
        assertEquals(View.VISIBLE, sheet.binding.offer.buyButton.visibility)

        // Closing writes showPriceChangeInfoFlow; the wait ends once the flow gives a non-null
        // value, and the next line requires that value to be 1.
        sheet.binding.closeButton.performClick()
        assertNotNull(Screens.awaitOrNull { runBlocking { prefs.showPriceChangeInfoFlow.first() } })
        assertEquals(1, runBlocking { prefs.showPriceChangeInfoFlow.first() })
        // After the sheet is dismissed, no fragment remains under the sheet tag and navigation
        // stays on the inbox.
        Screens.idle(1000)
        assertNull(main.supportFragmentManager.findFragmentByTag(main.sheetTag))
        assertEquals(R.id.inboxFragment, main.navController.currentDestination!!.id)

        // Closed once, it does not come back.
        val again = Screens.open("", false, 3000)
        // The second activity reads the same prefs, so the stored 1 is already there when it
        // starts.
        assertNull(again.supportFragmentManager.findFragmentByTag(again.sheetTag))
    }

    @Test
    fun closingThePaywallOnceStartsTheDiscountInstead() {
        val prefs = Background.prefs
        // Written before the paywall opens, so the fragment already sees the flag when the close
        // button is first tapped.
        runBlocking { prefs.setValue(prefs.showDiscountOnPaywallCloseKey, true) }
        val main = Screens.open("license", false, 2000)
        val fragment = Screens.shown(main) as LicenseFragment
        fragment.binding.buttonClose.performClick()
        // A non-null yearlyCancelTimestamp is the sign that the first close started the discount;
        // the destination must still be license afterwards.
        assertNotNull(Screens.awaitOrNull { runBlocking { prefs.yearlyCancelTimestamp.first() } })
        Screens.idle(1000)
        assertEquals(R.id.license, main.navController.currentDestination!!.id)
        assertEquals(false, runBlocking { prefs.prefFlow5.first() })

        // The second close leaves the paywall.
        fragment.binding.buttonClose.performClick()
        // The same fragment instance is tapped again; this time navigation goes to the inbox.
        Screens.idle(2000)
        assertEquals(R.id.inboxFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun yearlyUpsellShowsItsSaving() {
        val main = Screens.open("license", false, 2000)
        val fragment = Screens.shown(main) as LicenseFragment
        // The ClickHandler is built and invoked directly instead of through the paywall's own
        // wiring; the 30 in YearlyUpsell is the number the upsell's right button must show.
        ClickHandler(5, YearlyUpsell(true, null, null, 30), fragment).onClick(fragment.binding.buttonClose)
        Screens.idle(1000)
        // The upsell is looked up in the licence fragment's child manager; the !! fails the test
        // if it was not added.
        val upsell = fragment.childFragmentManager.findFragmentByTag("UpSellInfoFragment")!!
        assertEquals("UpsellYearlyFragment", upsell.javaClass.simpleName)
        val right = upsell.requireView().findViewById<MaterialButton>(R.id.rightButton)!!
        // The expected text is formatted from the same resource with 30, so the check follows the
        // resource's wording rather than a fixed string.
        assertEquals(main.getString(R.string.save_percent_message, 30), right.text.toString())
    }

    @Test
    fun priceChangeSheetUpgradesToLifetime() {
        priceChangedForYearly()
        PurchasesTestHook.purchasedCustomerInfo = TestPurchases.customer(TestPurchases.entitlement(true, true, 40, PeriodType.NORMAL))
        // One offering holds an annual package and a lifetime package, each with its own formatted
        // price; Offerings takes it as the current offering and as the only entry in the map.
        val offering = Offering("standard_with_lifetime", listOf(
            Package("\$rc_annual", PackageType.ANNUAL, TestPurchases.product("hush_yearly", "29,99 €")),
            Package("lifetime_upsell", PackageType.LIFETIME, TestPurchases.product("hush_lifetime", "59,99 €"))))
        PurchasesTestHook.offerings = Offerings(offering, mapOf(offering.identifier to offering))
        // The worker stores the renewing yearly licence before the activity opens, so the sheet
        // has a changed subscription to show.
        runBlocking { Background.worker(LicenseWorker::class.java).doWork() }
        val main = Screens.open("", false, 3000)
        val sheet = Screens.awaitOrNull { main.supportFragmentManager.findFragmentByTag(main.sheetTag) } as PriceChangeHostFragment

        // The store answers the upgrade with the lifetime purchase.
        PurchasesTestHook.purchasedCustomerInfo = TestPurchases.customer(TestPurchases.entitlement(true, false, null, PeriodType.NORMAL, "hush_lifetime"))
        // The hook now answers with a lifetime purchase, so the buy should end in a lifetime
        // PaidLicense in LicenseStore.
        sheet.binding.offer.buyButton.performClick()
        assertNotNull(Screens.awaitOrNull { (LicenseStore.licenseState.value as? PaidLicense)?.takeIf { it.isLifetimeLicense } })
        // Once the upgrade has gone through, the buy button must no longer take taps.
        assertFalse(sheet.binding.offer.buyButton.isClickable)
    }
}
