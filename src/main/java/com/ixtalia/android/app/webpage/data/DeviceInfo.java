/*
 * Serializable holder for four strings describing the app and the OS, with plain getters and
 * setters and no validation.
 */
package com.ixtalia.android.app.webpage.data;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    private String AppIdentifier;
    private String AppName;
    private String AppVersion;
    private String OS;

    public String getAppIdentifier() {
        return AppIdentifier;
    }

    public String getAppName() {
        return AppName;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getOS() {
        return OS;
    }

    public void setAppIdentifier(String appIdentifier) {
        AppIdentifier = appIdentifier;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setOS(String OS) {
        // setOS assigns through this.OS because its parameter has the same name as the field,
        // while the other setters take lowercase parameters and assign the field directly.
        this.OS = OS;
    }
}
