/*
 * Adds the light-status-bar flag to the window's existing UI flags, which asks the system for dark
 * status bar icons.
 */
package com.ixtalia.android.app.util;

import android.app.Activity;
import android.view.View;

public class SystemBarHelper {

    public static void setStatusBarDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
