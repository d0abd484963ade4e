/*
 * Shows a short toast through the application context; showToast simply forwards to show.
 */
package toast;

import android.widget.Toast;

import com.ixtalia.android.app.MyApp;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(MyApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
