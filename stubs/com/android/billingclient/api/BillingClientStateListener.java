// Stand-in for BillingClientStateListener of Google Play Billing 4.0.0 (com.android.billingclient:billing); billing gets a plain stand-in (see BillingClient).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
