/*
 * Stand-in for RevenueCat's suspending helpers (see Purchases.kt): a purchase throws as cancelled
 * by the user unless a test has set a purchase; a login answers the current customer.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.data.LogInResult

suspend fun Purchases.awaitPurchase(purchaseParams: PurchaseParams): PurchaseResult {
    val purchased = PurchasesTestHook.purchasedCustomerInfo
        ?: throw PurchasesTransactionException(PurchasesError(PurchasesErrorCode.PurchaseCancelledError), true)
    return PurchaseResult(purchased)
}

suspend fun Purchases.awaitLogIn(appUserID: String): LogInResult =
    LogInResult(PurchasesTestHook.currentCustomerInfo(appUserID), false)
