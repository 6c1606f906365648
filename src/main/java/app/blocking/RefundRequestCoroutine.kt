/*
 * Builds a refund request and sends it to the Firebase callable function go-lifetime-v3. It
 * gathers the app user id, the first active subscription id, an order number from the raw customer
 * info JSON and a purchase token from BillingConnection. It returns the function's result, or null
 * when the call fails. A task that has already finished is handled at once; otherwise the
 * coroutine suspends until the task's completion listener fires.
 */
package app.blocking

import androidx.fragment.app.Fragment
import app.flow.SettingsStore
import app.license.ui.BillingConnection
import app.license.ui.json
import app.logging.Logger2
import com.google.firebase.functions.HttpsCallableResult
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.notification.hush.models.CustomerInfoRaw
import com.revenuecat.purchases.CustomerInfo
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

class RefundRequestCoroutine(private val fragment: Fragment, private val store: SettingsStore, private val customerInfo: CustomerInfo) {
    suspend fun run(): Any? {
        val userId = withContext(Dispatchers.IO) { AppUserIdLoader(fragment.requireContext(), store).load() }
        // A decoding failure gives null instead of throwing, which later leaves the order number
        // and purchase token null.
        val raw: CustomerInfoRaw? = DeviceUtils.tryOrNull(
            { json.decodeFromString<CustomerInfoRaw>(customerInfo.rawData.toString()) },
            { null }
        )
        // Only the part before the first colon is kept, so "pro:monthly" becomes "pro". With no
        // active subscriptions, the id is null.
        val subscriptionIdRaw = customerInfo.activeSubscriptions.firstOrNull()?.substringBefore(":")
        val gpaOrderNumber = findOrderNumber(raw)
        // A missing order number is only logged. The request is still sent, with a null order
        // number and token.
        if (gpaOrderNumber == null || gpaOrderNumber.isBlank()) {
            Logger2.error("gpaOrderNumber not found inside raw info=$raw\n\ncustomer info=$customerInfo", arrayOf(), Throwable("RefundSubscriptionError"))
        }
        val purchaseToken = if (gpaOrderNumber == null) {
            null
        } else {
            val it = fragment.requireContext().applicationContext
            BillingConnection(it).getPurchaseToken(gpaOrderNumber)
        }
        val params = HashMap<String, String?>()
        params["packageName"] = fragment.requireContext().packageName
        params["subscriptionId"] = subscriptionIdRaw
        params["gpaOrderNumber"] = gpaOrderNumber
        params["purchaseToken"] = purchaseToken
        params["userId"] = userId
        params["rcUserId"] = customerInfo.originalAppUserId

        val task = Firebase.functions.getHttpsCallable("go-lifetime-v3").call(params)
        // Checking completion first avoids suspending on a finished task. A failure is logged and
        // mapped to null, and a cancellation is rethrown.
        if (task.isComplete) {
            val exception = task.exception
            if (exception == null) {
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            Logger2.error("task failed: " + exception.message, arrayOf(), Throwable(exception))
            return null
        }
        return suspendCancellableCoroutine<HttpsCallableResult?> { continuation ->
            task.addOnCompleteListener(DirectExecutor.instance) { completed ->
                val exception = completed.exception
                if (exception == null) {
                    // If the task was cancelled, the waiting coroutine is cancelled too. A failure
                    // resumes with null, and on this path it is not logged.
                    if (completed.isCanceled) continuation.cancel() else continuation.resume(completed.result)
                } else {
                    continuation.resume(null)
                }
            }
        }
    }

    private fun findOrderNumber(raw: CustomerInfoRaw?): String? {
        // Returns the first storeTransactionId in the map's iteration order. Null raw data or null
        // subscriptions give null.
        val subscriptions = raw?.subscriber?.subscriptions ?: return null
        for (entry in subscriptions.entries) {
            val value = entry.value as CustomerInfoRaw.Subscriber.Subscription
            if (value.storeTransactionId != null) {
                return value.storeTransactionId
            }
        }
        return null
    }
}
