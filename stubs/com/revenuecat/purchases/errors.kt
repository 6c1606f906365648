/*
 * Stand-in for RevenueCat's errors (see Purchases.kt). A purchase on the stand-in store ends with
 * PurchaseCancelledError.
 */
package com.revenuecat.purchases

enum class PurchasesErrorCode(val code: Int, val description: String) {
    PurchaseCancelledError(1, "Purchase was cancelled."),
}

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String = code.description

    override fun toString(): String =
        "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

open class PurchasesException(val error: PurchasesError) : Exception(error.message)

class PurchasesTransactionException(error: PurchasesError, val userCancelled: Boolean) : PurchasesException(error)
