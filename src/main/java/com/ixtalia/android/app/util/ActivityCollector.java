/*
 * Keeps a process-wide public list of activities that callers add and remove themselves; nothing
 * here does it automatically.
 */
package com.ixtalia.android.app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {

    public static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
