/*
 * No constructor or setter assigns data or text, so only deserialization fills them, and getData
 * returns null otherwise.
 */
package com.ixtalia.android.app.webpage.data;

import java.io.Serializable;

/**
 * A web page message asking for a toast: {data: {text}}.
 */
public class ToastCallback implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String text;

        public String getText() {
            return text;
        }
    }
}
