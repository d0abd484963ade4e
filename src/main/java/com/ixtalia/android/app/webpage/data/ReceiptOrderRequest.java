/*
 * Serializable request body pairing an order id with a purchase token; it is built empty and
 * filled through the setters, so orderId stays 0 until set.
 */
package com.ixtalia.android.app.webpage.data;

import java.io.Serializable;

public class ReceiptOrderRequest implements Serializable {
    private long orderId;
    private String purchaseToken;

    public long getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
