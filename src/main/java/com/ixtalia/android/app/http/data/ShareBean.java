/*
 * A share option built in code, with an int resource id for the icon and a display name. No
 * ApiServer method returns it.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * A share target: icon and name.
 */
public class ShareBean implements Serializable {
    private int resId;
    private String name;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
