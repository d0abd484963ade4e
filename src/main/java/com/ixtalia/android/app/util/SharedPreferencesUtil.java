/*
 * Reads and writes strings in a different preferences file from SPUtils, so a key stored through
 * one is invisible to the other.
 */
package com.ixtalia.android.app.util;

import android.content.Context;

public class SharedPreferencesUtil {

    private static final String NAME = "shared_preferences";

    public static String get(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
