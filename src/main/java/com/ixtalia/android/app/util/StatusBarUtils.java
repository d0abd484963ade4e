/*
 * Adds the status bar height to a view's top padding, and converts dp to pixels rounded to
 * nearest.
 */
package com.ixtalia.android.app.util;

import android.content.Context;
import android.view.View;

public class StatusBarUtils {

    public static void fitSystemUi(View view) {
        Context context = view.getContext();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimen is not found, the id is 0 and the height added is 0.
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        // Adds to the existing padding, so calling this twice on one view doubles the inset.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
