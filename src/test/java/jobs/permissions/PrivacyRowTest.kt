/*
 * Grants every permission through RulesScreen.grantPermissions, waits until only the privacy
 * policy row is missing, taps that row and returns with Back. The bottom button must be disabled
 * before the visit and enabled after it. missing() reads the adapter again on each call, so every
 * wait sees the current rows.
 */
package jobs.permissions

import android.view.View
import app.hush.state.Permission
import app.hush.state.PermissionType
import com.notification.hush.R
import com.notification.hush.permissions.PermissionsFragment
import jobs.rules.RulesScreen
import jobs.rules.grantPermissions
import jobs.screens.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** With every permission granted, opening the privacy policy from its row completes the screen and enables its button. */
@RunWith(HostRunner::class)
class PrivacyRowTest {

    @Test
    fun openingThePrivacyPolicyEnablesTheBottomButton() {
        RulesScreen.grantPermissions()
        val activity = Screens.start("permissions").get()
        val fragment = Screens.shown(activity) as PermissionsFragment
        // A local function, not a value, so each call reads the adapter's current list.
        fun missing() = fragment.adapter.currentList.filter { !(it as Permission).granted }.map { (it as Permission).type }
        Screens.waitFor { missing() == listOf(PermissionType.PRIVACY_POLICY) }
        assertEquals(listOf(PermissionType.PRIVACY_POLICY), missing())
        // The button stays disabled while any row, here only the privacy policy, is missing.
        assertFalse(fragment.binding.actionButton.isEnabled)

        val list = fragment.binding.permissionsList
        // Laid out so the rows have views for clickRow to find by text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        Screens.clickRow(list, activity.getString(R.string.privacy_policy))
        assertEquals(R.id.privacyPolicyFragment, activity.navController.currentDestination!!.id)

        activity.onBackPressedDispatcher.onBackPressed()
        // The fragment.view check comes first, because the binding is only read once the
        // fragment's view is back after returning.
        Screens.waitFor { fragment.view != null && fragment.binding.actionButton.isEnabled }
        assertTrue(missing().isEmpty())
        assertTrue(fragment.binding.actionButton.isEnabled)
    }
}
