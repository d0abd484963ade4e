/*
 * Serializable wrapper whose nested Data holds a callback string and a list of source product ids.
 */
package com.ixtalia.android.app.webpage.data;

import java.io.Serializable;
import java.util.List;

public class Products implements Serializable {
    public Data data;

    public static class Data implements Serializable{
        public String callback;
        public List<String> sourceProductIds;
    }
}
