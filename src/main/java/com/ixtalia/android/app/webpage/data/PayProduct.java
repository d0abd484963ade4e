/*
 * Serializable, mutable value for one purchasable product, with all of its details held as public
 * strings.
 */
package com.ixtalia.android.app.webpage.data;

import java.io.Serializable;

public class PayProduct implements Serializable {
    public String id;
    public String title;
    public String description;
    public String price;
    public String rawPrice;
    public String currencyCode;
    public String currencySymbol;

    /**
     * Arguments are stored in field order, and all seven are Strings, so swapped arguments such as
     * price and rawPrice compile without error.
     */
    public PayProduct(String id, String title, String description, String price, String rawPrice, String currencyCode, String currencySymbol) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.price = price;
        this.rawPrice = rawPrice;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
    }


}
