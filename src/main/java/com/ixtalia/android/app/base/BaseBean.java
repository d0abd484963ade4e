/*
 * Generic envelope for a server reply, with public fields and getters that return the same values.
 */
package com.ixtalia.android.app.base;

import java.io.Serializable;

/**
 * Server reply: {code, msg, data}.
 */
public class BaseBean<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    /**
     * Sets only code and msg; data stays null unless it is assigned directly.
     */
    public BaseBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
