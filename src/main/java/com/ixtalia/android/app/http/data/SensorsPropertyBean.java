/*
 * Pairs a deviceId with a sensorsCommonProperty value.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class SensorsPropertyBean implements Serializable {

    private String deviceId;
    /**
     * Typed as a String rather than a SensorsCommonPropertyBean, so a common-property object must
     * be turned into text before it is set here.
     */
    private String sensorsCommonProperty;

    public String getDeviceId() {
        return deviceId;
    }

    public String getSensorsCommonProperty() {
        return sensorsCommonProperty;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSensorsCommonProperty(String sensorsCommonProperty) {
        this.sensorsCommonProperty = sensorsCommonProperty;
    }
}
