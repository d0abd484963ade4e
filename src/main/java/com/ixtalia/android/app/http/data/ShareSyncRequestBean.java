/*
 * Holds a bookId, a code, an int platform and an int status for one share sync request.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class ShareSyncRequestBean implements Serializable {

    private String bookId;
    private String code;
    /**
     * The same bookId, code and int platform trio as LoginRequestBean.Inviter; status is extra
     * here and reads 0 until set.
     */
    private int platform;
    private int status;

    public String getBookId() {
        return bookId;
    }

    public String getCode() {
        return code;
    }

    public int getPlatform() {
        return platform;
    }

    public int getStatus() {
        return status;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
