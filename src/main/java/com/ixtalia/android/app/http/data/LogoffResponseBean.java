/*
 * Reply of logoff, read directly rather than through BaseBean, so it has only code and msg and no
 * data.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * Reply to a logoff request.
 */
public class LogoffResponseBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
