// Stand-in for SkuDetailsResponseListener of Google Play Billing 4.0.0 (com.android.billingclient:billing); billing gets a plain stand-in (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
