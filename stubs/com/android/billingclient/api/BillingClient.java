/*
 * Stand-in for Google Play Billing, which no registry here serves in the version the app uses
 * (5 or later). There is no Play Store: the connection sets up as unavailable and there are no
 * purchases.
 */
package com.android.billingclient.api;

import android.content.Context;
import java.util.Collections;

public abstract class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public static final class Builder {
        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient() {
                @Override
                public void startConnection(BillingClientStateListener listener) {
                    listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE));
                }

                @Override
                public void endConnection() {
                }

                @Override
                public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
                    listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE), Collections.emptyList());
                }
            };
        }
    }
}
