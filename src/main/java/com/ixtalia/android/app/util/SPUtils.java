/*
 * Wraps one private preferences file behind a lazily made singleton; getters supply fixed defaults
 * and every put writes with apply.
 */
package com.ixtalia.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtalia.android.app.MyApp;

public class SPUtils {

    private static SPUtils instance;
    private final Context context;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        // Rebuilds the instance when the application object differs from the one it was made with,
        // so it never reads through a stale context.
        if (instance == null || instance.context != MyApp.getInstance()) {
            instance = new SPUtils(MyApp.getInstance());
        }
        return instance;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public long getLong(String key) {
        // A missing key reads as -1, which cannot be told apart from a stored -1.
        return sp.getLong(key, -1L);
    }

    public void put(String key, String value) {
        // apply returns before the write reaches disk, but later reads in this process already see
        // the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
