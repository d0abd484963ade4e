/*
 * Reply data of getMemberInfo; read-only, with no setters.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * Membership: status -1 none, 1 trial, 2 premium, 3 expired; endTime a UTC timestamp.
 */
public class MemBerInfoBean implements Serializable {
    private int status;
    private long endTime;

    public int getStatus() {
        return status;
    }

    public long getEndTime() {
        return endTime;
    }
}
