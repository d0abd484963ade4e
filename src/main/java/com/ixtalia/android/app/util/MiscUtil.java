/*
 * View-measurement helpers: dp to pixels with rounding, measure-spec resolution against a
 * preferred size, and a paint's line height.
 */
package com.ixtalia.android.app.util;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public class MiscUtil {

    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Example: AT_MOST 300 with default 200 gives 200, EXACTLY 300 gives 300, and UNSPECIFIED
     * gives 200.
     */
    public static int measure(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == View.MeasureSpec.AT_MOST) {
            return Math.min(defaultSize, size);
        }
        return defaultSize;
    }

    public static float measureTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so subtracting it adds the heights above and below the baseline.
        return fontMetrics.descent - fontMetrics.ascent;
    }
}
