/*
 * Describes one product SKU with a name, a description, two numeric ids and a channel id, each
 * with a getter and setter.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class PayProductBean implements Serializable {
    private String    productSkuName;
    private String productSkuDesc;
    /**
     * productSkuId and productSkuSnapshotId are longs, so when unset they read 0 rather than null.
     */
    private long productSkuId;
    private long    productSkuSnapshotId;
    /**
     * A String, unlike the two numeric SKU ids.
     */
    private String channelId;

    public String getChannelId() {
        return channelId;
    }

    public String getProductSkuDesc() {
        return productSkuDesc;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public String getProductSkuName() {
        return productSkuName;
    }

    public long getProductSkuSnapshotId() {
        return productSkuSnapshotId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setProductSkuDesc(String productSkuDesc) {
        this.productSkuDesc = productSkuDesc;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductSkuName(String productSkuName) {
        this.productSkuName = productSkuName;
    }

    public void setProductSkuSnapshotId(long productSkuSnapshotId) {
        this.productSkuSnapshotId = productSkuSnapshotId;
    }
}
