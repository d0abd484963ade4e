/*
 * Reply data of createOrder; the id is a long, the same type PayHelper.pay takes.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * Id of a created order.
 */
public class OrderIdBean implements Serializable {
    private long orderId;

    public long getOrderId() {
        return orderId;
    }
}
