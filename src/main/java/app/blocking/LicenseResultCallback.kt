/*
 * Error callback passed to logInWith. With kind 0, it wraps the PurchasesError in UnknownLicense,
 * registers that with LicenseStore and resumes the waiting continuation through
 * DeviceUtils.resumeIfActive. With any other kind, it treats the argument as a Throwable.
 */
package app.blocking

import app.di.LicenseStore
import app.hush.state.LicenseState
import app.hush.state.UnknownLicense
import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class LicenseResultCallback(private val kind: Int, private val continuation: CancellableContinuation<*>) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> onPurchasesError(p1 as PurchasesError)
            else -> onFailure(p1 as Throwable)
        }
    }

    private fun onPurchasesError(e: PurchasesError) {
        val result: LicenseState = UnknownLicense(e)
        LicenseStore.registerLicense(result)
        DeviceUtils.resumeIfActive(result, continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onFailure(it: Throwable) {
        (continuation as Continuation<Unit>).resumeWith(Result.success(Unit))
    }
}
