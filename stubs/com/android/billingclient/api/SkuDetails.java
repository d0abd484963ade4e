// Stand-in for SkuDetails of Google Play Billing 4.0.0 (com.android.billingclient:billing); billing gets a plain stand-in (see BillingClient).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
