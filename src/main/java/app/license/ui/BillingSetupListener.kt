package app.license.ui

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes with true once setup finishes with OK, and with false for any other result or a lost
 * connection; only the first answer counts.
 */
internal class BillingSetupListener(private val continuation: CancellableContinuation<Boolean>) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (continuation.isActive) {
            continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
        }
    }

    override fun onBillingServiceDisconnected() {
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
