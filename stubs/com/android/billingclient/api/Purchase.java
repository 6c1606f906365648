/*
 * Stand-in for Google Play Billing, which no registry here serves in the version the app uses
 * (5 or later). There is no Play Store: the connection sets up as unavailable and there are no
 * purchases.
 */
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final List<String> products;
    private final String purchaseToken;

    private Purchase(List<String> products, String purchaseToken) {
        this.products = products;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
