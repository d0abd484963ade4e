// Stand-in for BillingFlowParams of Google Play Billing 4.0.0 (com.android.billingclient:billing); billing gets a plain stand-in (see BillingClient).
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails skuDetails;

    public static Builder newBuilder() {
        return new Builder();
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        /**
         * Returns its params without checking that SkuDetails were set, where the library's
         * build() throws.
         */
        public BillingFlowParams build() {
            return params;
        }
    }
}
