// Stand-in for EasyFloat's OnDisplayHeight (com.lzf.easyfloat, not served): the height a float may move in.
package com.lzf.easyfloat.interfaces;

import android.content.Context;

public interface OnDisplayHeight {
    int getDisplayRealHeight(Context context);
}
