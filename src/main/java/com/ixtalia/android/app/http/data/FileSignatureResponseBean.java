/*
 * Holds three strings that are returned together: base64Policy, endPoint and signature, each with
 * a getter and setter.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class FileSignatureResponseBean implements Serializable {
    /**
     * Kept exactly as given; nothing here decodes or checks it.
     */
    private String    base64Policy;
    private String endPoint;
    private String  signature;

    public String getBase64Policy() {
        return base64Policy;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getSignature() {
        return signature;
    }

    public void setBase64Policy(String base64Policy) {
        this.base64Policy = base64Policy;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
