/*
 * Checks that an unpaid user tapping the start screen's card lands on the licence-required
 * destination with LicenseFragment shown.
 */
package jobs.license

import jobs.screens.Screens
import app.di.LicenseStore
import app.hush.state.NoValidLicense
import com.notification.hush.R
import com.notification.hush.license.LicenseFragment
import com.notification.hush.start.StartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** Without a licence, creating a rule from the start screen opens the licence screen instead of the wizard. */
@RunWith(HostRunner::class)
class LicenceGateTest {

    @Test
    fun unpaidUserCreatingARuleIsSentToTheLicenceScreen() {
        val main = Screens.open("license", false, 1000)
        // From the licence screen the test moves to the dispatch destination, which is expected to
        // show StartFragment.
        main.navController.navigate(R.id.dispatchFragment)
        Screens.idle(1000)
        // The tap waits until the licence state has become NoValidLicense, so the gate is tested
        // against a settled unpaid state.
        assertTrue(Screens.await { LicenseStore.licenseState.value is NoValidLicense })
        val start = Screens.shown(main) as StartFragment
        start.binding.content.card.performClick()
        Screens.idle(1000)
        assertEquals(R.id.licenserequiredfragment, main.navController.currentDestination!!.id)
        assertTrue(Screens.shown(main) is LicenseFragment)
    }
}
