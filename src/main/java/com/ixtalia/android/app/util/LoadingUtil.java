/*
 * Shows one loading overlay over an activity's content view and removes it again; the single
 * static view ties the two calls together.
 */
package com.ixtalia.android.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtalia.android.app.R;

public class LoadingUtil {

    private static View loadingView;

    public static void showLoading(Context context) {
        // Removes any earlier overlay first, so repeated calls never stack views.
        dismissLoading();
        // Unwraps wrapper contexts until an Activity turns up; without one, nothing is shown.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        // Inflating against content without attaching gives the view that parent's layout params,
        // and addView then places it above the existing children.
        loadingView = LayoutInflater.from(context).inflate(R.layout.layout_global_center_loading, content, false);
        content.addView(loadingView);
    }

    public static void dismissLoading() {
        if (loadingView != null && loadingView.getParent() != null) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
        loadingView = null;
    }
}
