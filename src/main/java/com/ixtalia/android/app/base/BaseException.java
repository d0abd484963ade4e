/*
 * Unchecked exception that carries an error code and message for a failed request; errorMsg always
 * holds the message also passed to super.
 */
package com.ixtalia.android.app.base;

/**
 * A failed request: the server's code and message, or a local cause.
 */
public class BaseException extends RuntimeException {

    /**
     * Stays 0 unless the (code, msg) constructor is used.
     */
    private int errorCode;
    private String errorMsg;

    public BaseException(String message, Throwable cause) {
        super(message, cause);
        this.errorMsg = message;
    }

    public BaseException(int code, String msg) {
        super(msg);
        this.errorCode = code;
        this.errorMsg = msg;
    }

    public BaseException(String message) {
        super(message);
        this.errorMsg = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
