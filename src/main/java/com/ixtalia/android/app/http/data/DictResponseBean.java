/*
 * One element of the getDictList reply, read-only. value is typed Object, so its Java type depends
 * on how the JSON is parsed.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * One dictionary entry; value is free-form JSON.
 */
public class DictResponseBean implements Serializable {
    private String key;
    private Object value;

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
