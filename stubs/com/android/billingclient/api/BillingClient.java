// Stand-in for BillingClient of Google Play Billing 4.0.0 (com.android.billingclient:billing): there is no Google Play
// here, so it answers BILLING_UNAVAILABLE and nothing is paid, unless a test's own setTestPurchase call sets a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static String testPurchaseToken;
    private final PurchasesUpdatedListener listener;

    /** Test switch: a purchase token makes the next billing flows succeed with it; null answers unpaid again. */
    public static void setTestPurchase(String purchaseToken) {
        testPurchaseToken = purchaseToken;
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result() {
        return testPurchaseToken != null ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(result());
    }

    /**
     * Empty in this stub. In the library, endConnection releases the service connection, whereas
     * here later calls keep answering as before.
     */
    public void endConnection() {
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        BillingResult result = result();
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) list.add(new SkuDetails(sku));
        responseListener.onSkuDetailsResponse(result, result.getResponseCode() == BillingResponseCode.OK ? list : null);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = result();
        if (result.getResponseCode() == BillingResponseCode.OK) {
            String json = "{\"productId\":\"" + params.getSkuDetails().getSku() + "\",\"purchaseToken\":\"" + testPurchaseToken + "\"}";
            listener.onPurchasesUpdated(result, Collections.singletonList(new Purchase(json)));
        }
        return result;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with a null listener and without enablePendingPurchases having been called.
         * The library's build rejects both with an exception.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }
}
