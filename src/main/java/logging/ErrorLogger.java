/*
 * Forwards a message and its tag to Android's log at error priority.
 */
package logging;

import android.util.Log;

public class ErrorLogger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
