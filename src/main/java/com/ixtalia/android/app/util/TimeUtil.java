/*
 * Formats millisecond timestamps in the device's default time zone and locale; utcTimeStamp2Local
 * fixes the pattern to month/day/year.
 */
package com.ixtalia.android.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String timeStamp2Date(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String utcTimeStamp2Local(long endTime) {
        return timeStamp2Date(endTime, "MM/dd/yyyy");
    }
}
