/*
 * Stand-in for Google Play Billing, which no registry here serves in the version the app uses
 * (5 or later). There is no Play Store: the connection sets up as unavailable and there are no
 * purchases.
 */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private QueryPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
