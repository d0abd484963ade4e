// Stand-in for EasyFloat (com.lzf.easyfloat, not served): an activity float, a view laid over the
// activity's content, found by tag, dragged by touch and settling on the nearer side.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnDisplayHeight;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

public class EasyFloat {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static View getFloatView(Activity activity, String tag) {
        return content(activity).findViewWithTag(tag);
    }

    public static void dismiss(Activity activity, String tag) {
        View view = getFloatView(activity, tag);
        if (view != null) {
            content(activity).removeView(view);
            // Removes the float at once with no exit animation before reporting dismiss.
            if (((FloatLayout) view).callbacks != null) ((FloatLayout) view).callbacks.dismiss();
        }
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private SidePattern sidePattern;
        private String tag;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX, offsetY;
        private boolean located;
        private OnDisplayHeight displayHeight;
        private OnFloatCallbacks callbacks;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /**
         * Ignored: the float always lives in the activity's content, while the library can also
         * show it system-wide.
         */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        /**
         * Ignored: the float appears and leaves with no animation.
         */
        public Builder setAnimator(OnFloatAnimator animator) {
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            located = false;
            return this;
        }

        /** Places the float's top-left corner at this window position. */
        public Builder setLocation(int x, int y) {
            offsetX = x;
            offsetY = y;
            located = true;
            return this;
        }

        public Builder setDisplayHeight(OnDisplayHeight displayHeight) {
            this.displayHeight = displayHeight;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            ViewGroup content = content(activity);
            if (content.findViewWithTag(tag) != null) {
                if (callbacks != null) callbacks.createdResult(false, "Tag exception. You need to set different EasyFloat tag.", null);
                return;
            }
            FloatLayout view = new FloatLayout(activity, this);
            view.setTag(tag);
            LayoutInflater.from(activity).inflate(layoutId, view, true);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (located) {
                int[] origin = new int[2];
                content.getLocationInWindow(origin);
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.leftMargin = offsetX - origin[0];
                lp.topMargin = offsetY - origin[1];
            } else {
                lp.gravity = gravity;
                view.setTranslationX(offsetX);
                view.setTranslationY(offsetY);
            }
            content.addView(view, lp);
            if (invokeView != null) invokeView.invoke(view);
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }
    }

    static class FloatLayout extends FrameLayout {
        final OnFloatCallbacks callbacks;
        private final Builder config;
        private final int touchSlop;
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        FloatLayout(Context context, Builder config) {
            super(context);
            this.config = config;
            this.callbacks = config.callbacks;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            handle(event);
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            handle(event);
            return true;
        }

        private void handle(MotionEvent event) {
            if (callbacks != null) callbacks.touchEvent(this, event);
            float x = event.getRawX(), y = event.getRawY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = x;
                    downY = lastY = y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) dragging = true;
                    if (dragging) {
                        View parent = (View) getParent();
                        int height = config.displayHeight != null
                                ? config.displayHeight.getDisplayRealHeight(getContext()) : parent.getHeight();
                        float top = Math.max(0, Math.min(getTop() + getTranslationY() + y - lastY,
                                Math.min(height, parent.getHeight()) - getHeight()));
                        setTranslationX(getTranslationX() + x - lastX);
                        setTranslationY(top - getTop());
                        if (callbacks != null) callbacks.drag(this, event);
                    }
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        // Only RESULT_HORIZONTAL settles the float; other side patterns, which the
                        // library handles, leave it where the drag ended.
                        if (config.sidePattern == SidePattern.RESULT_HORIZONTAL) {
                            int parentWidth = ((View) getParent()).getWidth();
                            boolean left = getLeft() + getTranslationX() + getWidth() / 2f < parentWidth / 2f;
                            setTranslationX((left ? 0 : parentWidth - getWidth()) - getLeft());
                        }
                        dragging = false;
                        if (callbacks != null) callbacks.dragEnd(this);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
