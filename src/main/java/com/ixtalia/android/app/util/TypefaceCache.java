/*
 * Loads typefaces from the application's assets by path and keeps each in one process-wide cache,
 * so repeat lookups return the same object; both entry points are synchronized, giving one
 * instance and at most one successful load per name.
 */
package com.ixtalia.android.app.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {

    private static TypefaceCache sInstance;

    private final Application mApplication;
    private final Hashtable<String, Typeface> mCache = new Hashtable<>();

    private TypefaceCache(final Application application) {
        this.mApplication = application;
    }

    public static synchronized TypefaceCache getInstance(final Context context) {
        if (sInstance == null) {
            // Keeping the application context rather than the passed one stops the singleton from
            // holding on to an activity.
            sInstance = new TypefaceCache((Application) context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized Typeface get(final String name) {
        Typeface t = mCache.get(name);
        if (t == null) {
            try {
                t = Typeface.createFromAsset(mApplication.getAssets(), name);
            } catch (Exception e) {
                // A missing or unreadable asset returns null and is not cached, so a later call
                // tries the load again.
                return null;
            }
            mCache.put(name, t);
        }
        return t;
    }
}
