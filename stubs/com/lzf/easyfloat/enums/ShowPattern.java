// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat, not served): where a float is shown.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY
}
