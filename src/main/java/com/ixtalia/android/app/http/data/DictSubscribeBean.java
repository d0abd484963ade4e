/*
 * Holds the free, price and day_price values of a subscription offer, all as Strings.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class DictSubscribeBean implements Serializable {
    /**
     * Nothing here parses these values, so any price arithmetic must convert them first.
     */
    private String free;
    private String price;
    private String day_price;

    public String getDay_price() {
        return day_price;
    }

    public String getFree() {
        return free;
    }

    public String getPrice() {
        return price;
    }

    public void setDay_price(String day_price) {
        this.day_price = day_price;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
