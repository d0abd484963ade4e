/*
 * A toggle built from an inflated track and a sliding indicator. Clicking it flips the state,
 * moves the indicator 21dp and fades the track between colorOff and colorOn. A click goes through
 * onToggleClick, where an InterceptToggleListener may veto it, then through setChecked, and then
 * reaches the SwitchChangeListener. Every constructor chains to the three-argument one, which
 * reads both colours from attributes before inflating and binding the children.
 */
package com.ixtalia.android.app.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.util.StatusBarUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IOSStyleSwitch extends ConstraintLayout {

    @BindView(R.id.toggle)
    public RoundTextView toggle;
    @BindView(R.id.toggle_indicator)
    public RoundedImageView toggleIndicator;

    public ValueAnimator colorAnimator;

    /**
     * The field default 0xFF43CE85 is always overwritten in initAttributes, whose fallback
     * 0xFFFF5183 applies when the attribute is absent.
     */
    @ColorInt
    public int colorOn = 0xFF43CE85;

    @ColorInt
    public int colorOff = 0xFFF5F5F8;

    public boolean checked;

    /**
     * Cleared in onDetachedFromWindow, so a switch that is attached again reports no changes until
     * a listener is set again.
     */
    public SwitchChangeListener onSwitchChangeListener;

    @Nullable
    public InterceptToggleListener interceptToggleEvent;

    public IOSStyleSwitch(Context context) {
        this(context, null);
    }

    public IOSStyleSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IOSStyleSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs, defStyleAttr);
        initView();
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is passed as the default style attribute, and 0 means no default style
        // resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IOSStyleSwitch, defStyle, 0);
        colorOn = a.getColor(R.styleable.IOSStyleSwitch_switch_colorOn, 0xFFFF5183);
        colorOff = a.getColor(R.styleable.IOSStyleSwitch_switch_colorOff, 0xFFF5F5F8);
        a.recycle();
    }

    public void initView() {
        // Inflating with this as root attaches the layout and returns this view, which ButterKnife
        // then searches to fill toggle and toggleIndicator.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_switch, this));

        setOnClickListener(v -> onToggleClick(v));
    }

    private void onColorAnimationUpdate(ValueAnimator animation) {
        toggle.setBackgroundColor((int) animation.getAnimatedValue());
    }

    public void setChecked(boolean checked, boolean needAnimate) {
        // Calling this with the current state returns early, so no animation or colour change
        // happens.
        if (this.checked == checked) {
            return;
        }

        this.checked = checked;
        // A checked switch moves the indicator 21dp to the right; an unchecked one puts it back at
        // 0.
        int finalTranslationX = checked
                ? StatusBarUtils.dp2px(getContext(), 21)
                : 0;
        if (needAnimate) {
            toggleIndicator.animate()
                    .translationX(finalTranslationX)
                    .setDuration(300)
                    .start();
            // A new colour animator is built on every animated change and the field is pointed at
            // it, fading from the old colour to the new one over 300 ms, the same time the
            // indicator slide takes.
            colorAnimator = checked
                    ? ValueAnimator.ofObject(new ArgbEvaluator(), colorOff, colorOn)
                    : ValueAnimator.ofObject(new ArgbEvaluator(), colorOn, colorOff);
            colorAnimator.setDuration(300);
            colorAnimator.addUpdateListener(this::onColorAnimationUpdate);
            colorAnimator.start();
        } else {
            // Without animation the indicator position and track colour are applied immediately.
            toggleIndicator.setTranslationX(finalTranslationX);
            toggle.setBackgroundColor(checked ? colorOn : colorOff);
        }

    }

    @SensorsDataInstrumented
    private void onToggleClick(View v) {
        // The switch toggles only when there is no interceptor or the interceptor declines. The
        // listener receives the state after it has changed, and the click is tracked for analytics
        // either way.
        if (interceptToggleEvent == null || !interceptToggleEvent.shouldIntercept()) {
            setChecked(!checked, true);
            if (onSwitchChangeListener != null) {
                onSwitchChangeListener.onSwitchChanged(checked);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 是否开关
     *
     * @return
     */
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // toggleIndicator can be null once the binding's unbind has cleared it.
        if (toggleIndicator != null) {
            toggleIndicator.animate().cancel();
        }
        if (colorAnimator != null) {
            colorAnimator.cancel();
        }
        onSwitchChangeListener = null;
    }


    public SwitchChangeListener getOnSwitchChangeListener() {
        return onSwitchChangeListener;
    }

    public void setOnSwitchChangeListener(SwitchChangeListener onSwitchChangeListener) {
        this.onSwitchChangeListener = onSwitchChangeListener;
    }

    public void setColorOn(@ColorInt int colorOn) {
        // Only colorOn is stored and a redraw is requested; the track's background keeps its
        // colour until the next setChecked that changes the state.
        this.colorOn = colorOn;
        postInvalidate();
    }

    /**
     * 开关状态改变监听器
     */
    public interface SwitchChangeListener {
        /**
         * 开关状态改变监听器
         *
         * @param checked 开关开启状态
         */
        void onSwitchChanged(boolean checked);
    }

    /**
     * 拦截开关状态改变事件监听器
     */
    public interface InterceptToggleListener {
        /**
         * 是否拦截开关状态改变
         */
        boolean shouldIntercept();
    }

    @Nullable
    public InterceptToggleListener getInterceptToggleEvent() {
        return interceptToggleEvent;
    }

    public void setInterceptToggleEvent(@Nullable InterceptToggleListener interceptToggleEvent) {
        this.interceptToggleEvent = interceptToggleEvent;
    }
}
