/*
 * Wraps a Play Billing client so that callers can suspend until it connects and then look up a
 * purchase token for one product. getPurchaseToken connects first, retrying once, then queries
 * subscription purchases and returns the token of the first purchase that lists the product, or
 * null.
 */
package app.license.ui

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger

internal class BillingConnection(context: Context) {
	val billingClient = BillingClient.newBuilder(context)
		.setListener { _, _ -> }  // purchase updates are ignored
		.enablePendingPurchases()
		.build()

	/**
	 * The result comes from BillingSetupListener, which is handed the continuation. Cancelling the
	 * waiting coroutine ends the client connection.
	 */
	suspend fun connectBillingClient(): Boolean = suspendCancellableCoroutine<Boolean> { continuation ->
		val billingSetupListener = BillingSetupListener(continuation)
		billingClient.startConnection(billingSetupListener)
		continuation.invokeOnCancellation { billingClient.endConnection() }
	}

	suspend fun getPurchaseToken(sku: String): String? {
		// one retry if the first connection attempt fails
		var isConnected = connectBillingClient()
		if (!isConnected) {
			isConnected = connectBillingClient()
		}
		if (!isConnected) {
			Logger.reportError(Throwable("GetPurchaseTokenErrorBillingClientNotConnected"))
			return null
		}
		val params: QueryPurchasesParams = QueryPurchasesParams.newBuilder()
			.setProductType(BillingClient.ProductType.SUBS)
			.build()

		// Only subscription purchases are searched. This resolves to null when no purchase lists
		// the given product.
		val token: String? = suspendCancellableCoroutine<String?> { continuation ->
			billingClient.queryPurchasesAsync(params) { _, purchases ->
				continuation.resume(purchases.firstOrNull { sku in it.products }?.purchaseToken)
			}
		}
		return token
	}


}
