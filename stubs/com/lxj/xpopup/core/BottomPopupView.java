// Stand-in for BottomPopupView of the XPopup library (com.lxj:xpopup), which no served registry has: the
// getImplLayoutId() layout sits at the bottom of the activity's content.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        // There is no drag-to-close or slide animation, both of which the library's bottom popup
        // has.
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
