/*
 * Drives the permissions destination through Screens and reads each row's state from the
 * fragment's adapter list, not from the views. Row views are found by their title text after the
 * list has been measured and laid out, so taps reach real cards. Grants are made through
 * Robolectric shadows, and the activity controller's lifecycle calls replay a return from the
 * system screens. Some tests start on other destinations (the kids screen and the inbox) and check
 * that they lead to the permissions screen. PurchasesTestHook is reset after each test because one
 * test buys a licence.
 */
package jobs.permissions

import jobs.screens.Screens
import jobs.license.TestPurchases
import android.Manifest
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.hush.state.Permission
import app.hush.state.PermissionType
import app.hush.state.RuleType
import app.hush.state.SimSelection
import app.hush.state.WeekParity
import app.permissions.CallScreeningBottomSheetFragment
import app.permissions.ContactsPermissionFragment
import app.permissions.LocationPermissionFragment
import com.notification.hush.models.AppWithUser
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import java.time.ZonedDateTime
import jobs.background.Background
import kotlinx.coroutines.runBlocking
import com.notification.hush.R
import com.notification.hush.blocking_service.NotificationBlockingService
import com.notification.hush.permissions.PermissionsFragment
import app.di.EspStartupCollector
import app.di.LicenseStore
import com.notification.hush.global.HushApp
import com.google.android.material.color.MaterialColors
import com.revenuecat.purchases.PurchasesTestHook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/**
 * The "permissions" destination (the reminder's and the launcher's) shows one row per permission with its state;
 * a tap on a missing one opens its system screen or explaining sheet, and states granted meanwhile show on return.
 */
@RunWith(HostRunner::class)
class PermissionsScreenTest {

    /**
     * Undoes the purchase made in missingPermissionsCardOfAPayingUserOpensTheScreen.
     */
    @After
    fun end() {
        PurchasesTestHook.reset()
    }

    /**
     * Every item in the list is cast to Permission; associate keeps the last item when two share a
     * type, so a duplicate row would hide one state.
     */
    private fun rows(fragment: PermissionsFragment): Map<PermissionType, Boolean> =
        fragment.adapter.currentList.associate { (it as Permission).type to it.granted }

    @Test
    fun rowsShowStatesTapsOpenScreensAndGrantsShowOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        // Stored before the screen starts, so the rows are built with a Wi-Fi rule present; the
        // expected set below includes LOCATION, and the Wi-Fi card is tapped later.
        val wifiRule = Rule(RuleType.WIFI_NETWORK, "Office", true, ZonedDateTime.parse("2024-01-01T09:00:00Z"),
            listOf<RuleDay>(), false, "office-wifi", mapOf<String, String>(), listOf<AppWithUser>(), null,
            PhoneBlockPolicy.None(listOf()), null, SimSelection.BOTH_SIMS, WeekParity.ALL_WEEKS,
            false, false, false, null, null, 60, 0L)
        runBlocking { Background.dao.insertRule(wifiRule) }
        // The controller is kept so the test can drive the lifecycle later, when it replays the
        // return from the system screens.
        val controller = Screens.start("permissions")
        val activity = controller.get()
        val fragment = Screens.shown(activity) as PermissionsFragment
        // The wait ends once the POST_NOTIFICATIONS row reads granted; the rows are only checked
        // after that.
        Screens.waitFor { rows(fragment)[PermissionType.POST_NOTIFICATIONS] == true }
        val before = rows(fragment)
        // The map's toString is the failure message, so a wrong set shows every row and its state;
        // exactly these seven types must be present.
        assertEquals(before.toString(), setOf(PermissionType.CALL_SCREENING_ROLE, PermissionType.BLOCK_NOTIFICATIONS,
            PermissionType.CONTACTS, PermissionType.PHONE_AND_BATTERY, PermissionType.PRIVACY_POLICY,
            PermissionType.POST_NOTIFICATIONS, PermissionType.LOCATION), before.keys)
        assertFalse(before[PermissionType.CALL_SCREENING_ROLE]!!)
        assertFalse(before[PermissionType.BLOCK_NOTIFICATIONS]!!)
        assertFalse(before[PermissionType.CONTACTS]!!)
        assertEquals(activity.getString(R.string.status_some_missing_enable_below), fragment.binding.nextCta.text.toString())

        // Each tap below is followed by an idle so the sheet is added; the call screening sheet is
        // found in the parent fragment manager under its tag.
        card(fragment, R.string.onboarding_calls_permission).performClick()
        Screens.idle(500)
        assertTrue(fragment.parentFragmentManager.findFragmentByTag("call_screening_bottomsheet_fragment")
            is CallScreeningBottomSheetFragment)
        card(fragment, R.string.onboarding_wifi).performClick()
        Screens.idle(500)
        val location = fragment.parentFragmentManager.findFragmentByTag("wifi_permission_bottomsheet_fragment")
        // A non-null view shows the sheet was created, not only added.
        assertTrue(location is LocationPermissionFragment && location.view != null)
        card(fragment, R.string.onboarding_contacts_permission).performClick()
        Screens.idle(500)
        val contacts = fragment.parentFragmentManager.findFragmentByTag("contacts_permission_bottomsheet_fragment")
        assertTrue(contacts is ContactsPermissionFragment && contacts.view != null)
        // The notification access row opens no sheet; Robolectric records the started activity,
        // whose action must be the listener settings.
        card(fragment, R.string.onboarding_noti_permission).performClick()
        Screens.idle(500)
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, opened.intent.action)

        // The user grants in the system screens, then comes back.
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Grants only call screening, listener access and contacts; phone state and battery stay
        // ungranted.
        shadowOf(notifications).setNotificationListenerAccessGranted(ComponentName(app, NotificationBlockingService::class.java), true)
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS)
        // Nothing else tells the screen that grants changed, so these lifecycle calls alone must
        // bring the rows up to date.
        controller.pause().stop().restart().start().resume()
        val granted = listOf(PermissionType.CALL_SCREENING_ROLE, PermissionType.BLOCK_NOTIFICATIONS, PermissionType.CONTACTS)
        Screens.waitFor { granted.all { rows(fragment)[it] == true } }

        val after = rows(fragment)
        assertTrue(after.toString(), after[PermissionType.CALL_SCREENING_ROLE]!!)
        assertTrue(after.toString(), after[PermissionType.BLOCK_NOTIFICATIONS]!!)
        assertTrue(after.toString(), after[PermissionType.CONTACTS]!!)
        // Still false because the phone permissions and battery exemption were never granted, so
        // only the three rows that got grants change.
        assertFalse(after.toString(), after[PermissionType.PHONE_AND_BATTERY]!!)
    }

    @Test
    fun grantedAndMissingRowsShowApartWithTheirIcons() {
        val activity = Screens.start("permissions").get()
        val fragment = Screens.shown(activity) as PermissionsFragment
        Screens.waitFor { rows(fragment)[PermissionType.POST_NOTIFICATIONS] == true }
        assertFalse(rows(fragment)[PermissionType.CONTACTS]!!)
        val granted = card(fragment, R.string.onboarding_post_notifications_permission)
        val missing = card(fragment, R.string.onboarding_contacts_permission)

        // The !! calls fail the test if a card has no card_image.
        val grantedIcon = granted.findViewById<ImageView>(R.id.card_image)!!
        val missingIcon = missing.findViewById<ImageView>(R.id.card_image)!!
        assertNotNull(grantedIcon.drawable)
        assertNotNull(missingIcon.drawable)
        // The default of 0 has alpha 0, so the opaque and distinct check fails if a theme
        // attribute resolves to nothing, instead of comparing two zeros.
        val grantedTint = MaterialColors.getColor(activity, R.attr.colorPrimary, 0)
        val missingTint = MaterialColors.getColor(activity, R.attr.colorError, 0)
        assertTrue(Color.alpha(grantedTint) == 255 && Color.alpha(missingTint) == 255 && grantedTint != missingTint)
        // PorterDuffColorFilter equality compares colour and mode, so the icon must be tinted with
        // exactly the theme colour in SRC_IN.
        assertEquals(PorterDuffColorFilter(grantedTint, PorterDuff.Mode.SRC_IN), grantedIcon.colorFilter)
        assertEquals(PorterDuffColorFilter(missingTint, PorterDuff.Mode.SRC_IN), missingIcon.colorFilter)

        // The card background must be a GradientDrawable with a fill colour list; the default
        // colour is the fill being compared.
        val grantedFill = (granted.background as GradientDrawable).color!!.defaultColor
        val missingFill = (missing.background as GradientDrawable).color!!.defaultColor
        assertTrue(Color.alpha(grantedFill) > 0 && Color.alpha(missingFill) > 0)
        assertNotEquals(grantedFill, missingFill)
    }

    @Test
    fun settingsPermissionsRowOpensTheScreen() {
        // Starts on kidsFragment and taps the row whose text is that string resource.
        val activity = Screens.start("kidsFragment").get()
        Screens.idle(2000)
        Screens.clickRow(activity.window.decorView, activity.getString(2132017981))
        assertEquals(R.id.permissionsFragment, activity.navController.currentDestination!!.id)
        assertTrue(Screens.shown(activity) is PermissionsFragment)
    }

    @Test
    fun missingPermissionsCardOfAPayingUserOpensTheScreen() {
        // The licence must reach LicenseStore before the activity starts.
        TestPurchases.purchase(30, renews = true)
        Screens.waitFor { LicenseStore.licenseState.value != null }
        runBlocking {
            // EspStartupCollector is run directly, before the activity starts, inside the same
            // blocking call that stores one enabled rule.
            EspStartupCollector(RuntimeEnvironment.getApplication() as HushApp).run()
            Background.dao.insertRule(Background.rule("Work", true, "2024-01-01T09:00:00Z"))
        }
        // With no destination the activity lands on the inbox, as the check after Back shows.
        val activity = Screens.start(null).get()
        val card = activity.binding.missingPermissionsCard
        Screens.waitFor { card.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, card.visibility)

        card.performClick()
        Screens.idle(1000)
        assertEquals(R.id.permissionsFragment, activity.navController.currentDestination!!.id)
        // The card hides while the permissions screen is shown and comes back when Back returns to
        // the inbox.
        Screens.waitFor { card.visibility == View.GONE }
        assertEquals(View.GONE, card.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        Screens.waitFor { card.visibility == View.VISIBLE }
        assertEquals(R.id.inboxFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, card.visibility)
    }

    /** The row card whose title is [title], as laid out in the list. */
    private fun card(fragment: PermissionsFragment, title: Int): View {
        // The row to find is matched against the resource text, so the search follows the active
        // locale.
        val text = fragment.getString(title)
        val list = fragment.binding.permissionsList
        // The list is measured and laid out at 1080 by 4000 so it creates its row views; rows
        // beyond that height get no view and end in the AssertionError below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        for (i in 0 until list.childCount) {
            val card = list.getChildAt(i)
            if (find(card, text)) return card
        }
        throw AssertionError("no row $text")
    }

    /**
     * A depth-first search that matches the exact full text of any TextView under the view.
     */
    private fun find(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it), text) })
}
