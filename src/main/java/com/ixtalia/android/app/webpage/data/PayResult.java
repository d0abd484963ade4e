/*
 * Serializable pairing of an order id with a result string, both set together by the constructor
 * and still changeable afterwards through the setters.
 */
package com.ixtalia.android.app.webpage.data;

import java.io.Serializable;

public class PayResult implements Serializable {
    private long orderId;

    private String result;

    public PayResult(long orderId, String result) {
        this.orderId = orderId;
        this.result = result;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getResult() {
        return result;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
