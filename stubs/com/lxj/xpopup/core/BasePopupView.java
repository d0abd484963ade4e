// Stand-in for BasePopupView of the XPopup library (com.lxj:xpopup), which no served registry has: the popup is a
// view laid over the activity's content; onCreate runs once, the callback hears each stage, back closes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public XPopupCallback xPopupCallback;
    private boolean created;
    private boolean shown;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (xPopupCallback == null || !xPopupCallback.onBackPressed(this))) {
                dismiss();
            }
            return true;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (shown) return this;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (xPopupCallback != null) xPopupCallback.onCreated(this);
        }
        // The stages run synchronously here, with none of the library's show animation.
        if (xPopupCallback != null) xPopupCallback.beforeShow(this);
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown = true;
        requestFocus();
        if (xPopupCallback != null) xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!shown) return;
        // Removal and onDismiss happen at once, while the library calls onDismiss after its
        // dismiss animation.
        if (xPopupCallback != null) xPopupCallback.beforeDismiss(this);
        ((ViewGroup) getParent()).removeView(this);
        shown = false;
        if (xPopupCallback != null) xPopupCallback.onDismiss(this);
    }

    public boolean isShow() {
        return shown;
    }
}
