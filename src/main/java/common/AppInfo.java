/*
 * Application-wide helpers built on MyApp's instance: the version name, with an empty string when
 * the package lookup fails, and dp to pixels.
 */
package common;

import android.app.Application;
import android.content.pm.PackageManager;

import com.ixtalia.android.app.MyApp;

public class AppInfo {

    public static Application getApp() {
        return MyApp.getInstance();
    }

    public static String getVersionName() {
        try {
            return getApp().getPackageManager().getPackageInfo(getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static int dp2px(int dp) {
        // Rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5, truncated to 28.
        return (int) (dp * getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
