/*
 * Serializable request body for creating an order, carrying the chosen product SKU snapshot id and
 * a device id; PayPresenter.createOrder fills both through the setters before sending.
 */
package com.ixtalia.android.app.webpage.data;

import java.io.Serializable;

public class CreateOrderRequestBean implements Serializable {
    private long productSkuSnapshotId;
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public long getProductSkuSnapshotId() {
        return productSkuSnapshotId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setProductSkuSnapshotId(long productSkuSnapshotId) {
        this.productSkuSnapshotId = productSkuSnapshotId;
    }
}
