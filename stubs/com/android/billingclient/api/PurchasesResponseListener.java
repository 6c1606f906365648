/*
 * Stand-in for Google Play Billing, which no registry here serves in the version the app uses
 * (5 or later). There is no Play Store: the connection sets up as unavailable and there are no
 * purchases.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
