/*
 * Holds a flat set of device, install, login and channel properties, all as Strings. Every field
 * is null until set, and nothing here checks or formats the values.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class SensorsCommonPropertyBean implements Serializable {
    private String androidid;
    private String apk_channel;
    /**
     * app_install_time is a String as well, so no time format is imposed here.
     */
    private String app_install_time;
    /**
     * device_imei and imei are separate fields, so setting one leaves the other unchanged.
     */
    private String device_imei;
    private String email_address;
    private String imei;
    private String login_id;
    private String login_type;
    private String media_source;
    private String nick_name;
    private String oaid;
    private String platform;
    private String product_line;

    /**
     * Accessor names keep the underscores, for example getApk_channel for apk_channel, so code
     * that looks accessors up by name must match them exactly.
     */
    public String getAndroidid() {
        return androidid;
    }

    public String getApk_channel() {
        return apk_channel;
    }

    public String getApp_install_time() {
        return app_install_time;
    }

    public String getDevice_imei() {
        return device_imei;
    }

    public String getEmail_address() {
        return email_address;
    }

    public String getImei() {
        return imei;
    }

    public String getLogin_id() {
        return login_id;
    }

    public String getLogin_type() {
        return login_type;
    }

    public String getMedia_source() {
        return media_source;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getOaid() {
        return oaid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProduct_line() {
        return product_line;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setApk_channel(String apk_channel) {
        this.apk_channel = apk_channel;
    }

    public void setApp_install_time(String app_install_time) {
        this.app_install_time = app_install_time;
    }

    public void setDevice_imei(String device_imei) {
        this.device_imei = device_imei;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public void setMedia_source(String media_source) {
        this.media_source = media_source;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProduct_line(String product_line) {
        this.product_line = product_line;
    }
}
