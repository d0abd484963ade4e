/*
 * Reads the styled attributes once in the constructor, builds a GradientDrawable from them and
 * installs it as the background, replacing any background set in the layout. Later colour changes
 * go through setBackgroundColor, which recolours that same drawable so the rounded corners
 * survive.
 */
package com.ixtalia.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtalia.android.app.R;

/**
 * TextView on a rounded background: round_color fills it, round_radius (or a per-corner radius)
 * rounds each corner whose round_is_* flag is not false; round_is_translate leaves it unfilled.
 */
public class RoundTextView extends AppCompatTextView {

    public GradientDrawable roundBackground;

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        int color = a.getColor(R.styleable.RoundTextView_round_color, Color.TRANSPARENT);
        float radius = a.getDimension(R.styleable.RoundTextView_round_radius, 0);
        // Example: round_radius 8dp, top-left flag false and bottom-right radius 16dp give corners
        // of 0, 8, 16 and 8 (top-left, top-right, bottom-right, bottom-left).
        float topLeft = corner(a, R.styleable.RoundTextView_round_is_top_left, R.styleable.RoundTextView_round_radius_top_left, radius);
        float topRight = corner(a, R.styleable.RoundTextView_round_is_top_right, R.styleable.RoundTextView_round_radius_top_right, radius);
        float bottomRight = corner(a, R.styleable.RoundTextView_round_is_bottom_right, R.styleable.RoundTextView_round_radius_bottom_right, radius);
        float bottomLeft = corner(a, R.styleable.RoundTextView_round_is_bottom_left, R.styleable.RoundTextView_round_radius_bottom_left, radius);
        boolean translate = a.getBoolean(R.styleable.RoundTextView_round_is_translate, false);
        // Recycled once every value has been read; the TypedArray must not be touched afterwards.
        a.recycle();

        roundBackground = new GradientDrawable();
        // Each corner takes an x and a y radius in the order top-left, top-right, bottom-right,
        // bottom-left, hence the repeated pairs.
        roundBackground.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        roundBackground.setColor(translate ? Color.TRANSPARENT : color);
        setBackground(roundBackground);
    }

    private static float corner(TypedArray a, int isIndex, int radiusIndex, float radius) {
        // The corner flag defaults to true, and an unset per-corner radius falls back to the
        // shared radius.
        return a.getBoolean(isIndex, true) ? a.getDimension(radiusIndex, radius) : 0;
    }

    @Override
    public void setBackgroundColor(int color) {
        // roundBackground is null only before the constructor body assigns it; until then the
        // plain TextView behaviour applies.
        if (roundBackground == null) {
            super.setBackgroundColor(color);
            return;
        }
        roundBackground.setColor(color);
    }
}
