/*
 * A string counts as valid only when Android's URLUtil recognises it as an http or https URL.
 */
package util;

import android.webkit.URLUtil;

public final class UrlUtils {
    public static boolean isValidUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }
}
