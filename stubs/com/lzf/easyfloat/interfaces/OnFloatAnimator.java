// Stand-in for EasyFloat's OnFloatAnimator (com.lzf.easyfloat, not served): enter/exit animation of a float.
package com.lzf.easyfloat.interfaces;

public interface OnFloatAnimator {
}
