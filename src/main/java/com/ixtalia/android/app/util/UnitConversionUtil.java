/*
 * Turns counts into short display strings: below 1000 as a plain integer, otherwise divided down
 * to one decimal with a K or M suffix.
 */
package com.ixtalia.android.app.util;

public class UnitConversionUtil {
    private static final int KILO_UNIT = 1000;
    private static final int MILLION_UNIT = 1000000;

    /**
     * @param hot The format of all hot values is int.
     * @return k M
     */
    public static String hotCount(int hot) {
        String str;
        if (hot < KILO_UNIT) {
            str = String.valueOf(hot);
        } else if (hot < MILLION_UNIT) {
            // Example: 12345 becomes 12.345 and prints as 12.3K; String.format uses the default
            // locale, so the decimal separator can vary.
            float fhot = Float.parseFloat(hot / (float) KILO_UNIT + "");
            str = String.format("%.1f",fhot) + "K";
        } else {
            float fhot = Float.parseFloat(hot / (float) MILLION_UNIT +"");
            str = String.format("%.1f",fhot) + "M";
        }
        return str;
    }

    /**
     * @param read Reading value, format float. We need to increase the numerical value to 1000 times.
     * @return k M
     */
    public static String readCount(float read) {
        String str;
        // The input is in thousands: 2.5 gives count 2500, which takes the K branch and prints
        // read itself as 2.5K, while 0.4 gives 400 and prints 400.
        int count = (int)(read * KILO_UNIT);
        if (count < KILO_UNIT) {
            str = String.valueOf(count);
        } else if (count < MILLION_UNIT) {
            str = String.format("%.1f",read) + "K";
        } else {
            // Example: read 1500 gives count 1500000, printed as 1.5M.
            float fread = Float.parseFloat(count / (float) MILLION_UNIT +"");
            str = String.format("%.1f",fread) + "M";
        }

        return str;
    }
}
