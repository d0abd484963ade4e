// Stand-in for Purchase of Google Play Billing 4.0.0 (com.android.billingclient:billing); billing gets a plain stand-in (see BillingClient).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final JSONObject parsedJson;

    /**
     * Takes no signature and wraps bad JSON in IllegalArgumentException, unlike the library's
     * (json, signature) constructor, which throws JSONException.
     */
    public Purchase(String jsonPurchaseInfo) {
        originalJson = jsonPurchaseInfo;
        try {
            parsedJson = new JSONObject(jsonPurchaseInfo);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getPurchaseToken() {
        return parsedJson.optString("purchaseToken");
    }
}
