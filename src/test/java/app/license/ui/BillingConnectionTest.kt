/*
 * Checks that BillingConnection.getPurchaseToken returns null rather than throwing when billing
 * cannot connect, as happens in this test environment.
 */
package app.license.ui

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingConnectionTest {
    @Test
    fun noPurchaseTokenWhenBillingCannotConnect() {
        val connection = BillingConnection(RuntimeEnvironment.getApplication())
        val token = runBlocking { connection.getPurchaseToken("hush_license_yearly") }
        assertNull(token)
    }
}
