/*
 * Builds a device label from the manufacturer, a space, then the model.
 */
package com.ixtalia.android.app.util;

import android.os.Build;

public class AppHelper {

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
