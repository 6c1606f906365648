/*
 * Three licence tests over PurchasesTestHook: restoring with a picked device account ends in the
 * sheet's error state, a cancelled purchase shows its message without leaving the licence
 * destination, and the unpaid licence screen hides its offer cards and keeps no empty card. Each
 * test opens a destination through Screens and waits with Screens.await; the hook is reset after
 * every test, so offerings one test sets do not reach the next.
 */
package jobs.license

import android.accounts.Account
import android.accounts.AccountManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import app.accounts.AccountAdapter
import app.accounts.LicenseRestoreFragment
import app.hush.state.AccountLoadState
import com.notification.hush.R
import com.notification.hush.license.LicenseFragment
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchasesTestHook
import java.io.FileOutputStream
import jobs.screens.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import start.HostRunner

/** Restoring with a picked Google account, a cancelled purchase, and what the unpaid licence screen shows. */
@RunWith(HostRunner::class)
class LicenseRestoreAndPaywallTest {

    @After
    fun unpaid() = PurchasesTestHook.reset()

    @Test
    fun restoreWithTheSecondAccountShowsTheError() {
        val app = RuntimeEnvironment.getApplication()
        // Reading the device's accounts needs GET_ACCOUNTS, granted on the shadow application
        // before the screen asks.
        shadowOf(app).grantPermissions("android.permission.GET_ACCOUNTS")
        for (name in listOf("mila.kowalski@gmail.com", "theo.rinaldi@gmail.com", "work.theo@company.example")) {
            shadowOf(AccountManager.get(app)).addAccount(Account(name, "com.google"))
        }
        val main = Screens.open("kidsFragment", false, 2000)
        Screens.clickRow(main.window.decorView, main.getString(R.string.your_license))
        val sheet = Screens.shown(main, LicenseRestoreFragment::class.java)!!
        val model = sheet.getViewModel()
        // The accounts load when the sheet's view model starts and again when the sheet starts; both have to end first.
        assertTrue(Screens.await { ShadowLog.getLogs().count { it.msg.startsWith("mapped accounts:") } == 2 })
        // The last added account showing as a row means the list has been bound past its first
        // entries.
        assertTrue(Screens.await { model.accountsState.value == AccountLoadState.IDLE && Screens.find(sheet.requireView(), "work.theo@company.example") != null })
        // The current account heads the list; the others follow in the device's order.
        val rows = sheet.binding.googleAccountsList.adapter as AccountAdapter
        assertEquals("mila.kowalski@gmail.com", rows.currentList[0].name)

        // Picking the second row makes it the current alias and enables the toolbar, whose tap
        // starts the restore check.
        Screens.clickRow(sheet.requireView(), "theo.rinaldi@gmail.com")
        assertEquals("theo.rinaldi@gmail.com", model.currentAliasState.value)
        assertTrue(sheet.binding.toolbar.isEnabled)
        // The check runs in the background; the billing stand-in answers unpaid.
        sheet.binding.toolbar.performClick()
        assertTrue(Screens.await { model.accountsState.value == AccountLoadState.ERROR })
    }

    @Test
    fun aCancelledPurchaseShowsItsMessage() {
        // A single annual package in one offering; the offering is both the current one and the
        // entry under its own identifier in the map of all offerings.
        val offering = Offering("hush_all_monthly_licenses", listOf(Package("\$rc_annual", PackageType.ANNUAL, TestPurchases.product("hush_yearly", "29,99 €"))))
        PurchasesTestHook.offerings = Offerings(offering, mapOf(offering.identifier to offering))
        val main = Screens.open("license", false, 2000)
        val fragment = Screens.shown(main) as LicenseFragment
        // Waiting for the purchase button to become visible lets the offerings load before the
        // tap.
        assertTrue(Screens.await { fragment.binding.purchaseButton.root.visibility == View.VISIBLE })

        fragment.binding.layoutBottomBar.root.performClick()
        Screens.idle(1000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertEquals("Purchase was cancelled.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(R.id.license, main.navController.currentDestination!!.id)
    }

    /** Also writes the screen's picture to target/licence-unpaid.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h1400dp")
    fun theUnpaidLicenceScreenShowsNoEmptyCardAndNoLastingSpinner() {
        // Native graphics make the drawing below produce real pixels; the 411 by 1400 dp window
        // sets the bitmap's size.
        val main = Screens.open("license", false, 2000)
        val binding = (Screens.shown(main) as LicenseFragment).binding
        assertTrue(Screens.await { !binding.loadingLayout.root.isShown })
        for (card in listOf(binding.lifetimeUpsellCard.root, binding.yearlyUpsellCard.root, binding.discountOffer.root)) {
            assertEquals(View.GONE, card.visibility)
        }
        // Without offers from the store the screen is in its error state: the refresh card says so.
        assertTrue(binding.refreshCard.root.isShown)
        assertFalse(binding.refreshCard.refreshSpinner.isShown)
        assertTrue(Screens.texts(binding.refreshCard.root).contains(main.getString(R.string.billingrouter_couldnotloadlicenses)))
        // Every shown card must hold some text; the card's resource entry name is the failure
        // message, so an empty card is named, and a card without an id would make that lookup
        // throw.
        for (card in cards(binding.root)) {
            assertTrue(main.resources.getResourceEntryName(card.id), Screens.texts(card).isNotEmpty())
        }

        val root = main.window.decorView
        // The bitmap takes the decor view's laid-out size; PNG is lossless, so quality 100 changes
        // nothing, and the target directory must already exist.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        FileOutputStream("target/licence-unpaid.png").use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The cards shown under [view]. */
private fun cards(view: View): List<com.google.android.material.card.MaterialCardView> {
    // Depth-first over shown views: a view that isn't shown drops its whole subtree, and a card is
    // returned without looking inside it, so nested cards are not listed.
    if (!view.isShown) return emptyList()
    if (view is com.google.android.material.card.MaterialCardView) return listOf(view)
    return if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { cards(view.getChildAt(it)) } else emptyList()
}
