// Stand-in for EasyFloat's DisplayUtils (com.lzf.easyfloat, not served): screen height less the navigation bar.
package com.lzf.easyfloat.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    public int rejectedNavHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return res.getDisplayMetrics().heightPixels - (id > 0 ? res.getDimensionPixelSize(id) : 0);
    }
}
