// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat, not served): the side a dragged float settles on.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    RESULT_HORIZONTAL
}
