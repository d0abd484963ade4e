/*
 * Formats milliseconds as minutes and seconds, truncating: 125999 ms gives 2 and 5, and negative
 * input gives the unknown-duration text.
 */
package duration;

import android.content.Context;

import com.ixtalia.android.app.R;

public class DurationFormatter {

    public static String format(Context context, long ms) {
        if (ms < 0) {
            return context.getString(R.string.duration_unknown);
        }
        long seconds = ms / 1000;
        return context.getString(R.string.duration_format, seconds / 60, seconds % 60);
    }
}
