/*
 * No constructor or setter assigns data or callback, so only deserialization fills them, and
 * getData returns null otherwise.
 */
package com.ixtalia.android.app.webpage.data;

import java.io.Serializable;

/**
 * A web page message naming the JS callback to answer: {data: {callback}}.
 */
public class UserCallback implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String callback;

        public String getCallback() {
            return callback;
        }
    }
}
