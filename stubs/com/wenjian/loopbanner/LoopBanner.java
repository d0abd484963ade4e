// Stand-in for LoopBanner of the LoopBanner carousel library (com.wenjian.loopbanner), which no served registry has: a plain FrameLayout.
package com.wenjian.loopbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LoopBanner extends FrameLayout {

    public LoopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
