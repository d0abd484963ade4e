/*
 * Holds a userId, an int changeType and an applyReason text for one request.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class LogoffRequestBean implements Serializable {
    private String  userId;
    /**
     * Reads 0 if setChangeType is never called.
     */
    private int changeType;
    private String applyReason;

    public String getApplyReason() {
        return applyReason;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getUserId() {
        return userId;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
