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

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
