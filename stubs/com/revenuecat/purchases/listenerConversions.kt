/*
 * Stand-in for RevenueCat's listener helpers (see Purchases.kt). Each answers at once: offerings
 * as set by a test (empty otherwise), the unpaid customer on login, and a purchase cancelled by
 * the user unless a test has set a purchase.
 */
package com.revenuecat.purchases

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (Offerings) -> Unit) {
    onSuccess(PurchasesTestHook.offerings ?: Offerings(null, emptyMap()))
}

fun Purchases.logInWith(
    appUserID: String,
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo, Boolean) -> Unit,
) {
    onSuccess(PurchasesTestHook.currentCustomerInfo(appUserID), false)
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (Any?, CustomerInfo) -> Unit,
) {
    val purchased = PurchasesTestHook.purchasedCustomerInfo
    if (purchased != null) {
        onSuccess(null, purchased)
    } else {
        onError(PurchasesError(PurchasesErrorCode.PurchaseCancelledError), true)
    }
}
