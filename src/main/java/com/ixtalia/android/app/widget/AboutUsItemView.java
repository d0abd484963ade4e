/*
 * Custom FrameLayout row that inflates its own layout and shows a left title, optional right-hand
 * text, an optional icon and an arrow, all configured from XML attributes. Both constructors that
 * take attributes call initAttributes after super. The context-only constructor inflates nothing,
 * so the row's child views do not exist when it is used.
 */
package com.ixtalia.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtalia.android.app.R;

/**
 * desc：About us-list item
 */
public class AboutUsItemView extends FrameLayout {

    public AboutUsItemView(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout is inflated into this view before the findViewById lookups, which would otherwise
     * return null; the TypedArray is recycled only after every attribute has been read.
     */
    public final void initAttributes(@Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_about_item, this, true);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AboutUsItemView);
        String text = typedArray.getString(R.styleable.AboutUsItemView_left_title);
        String rightText = typedArray.getString(R.styleable.AboutUsItemView_right_title);
        Drawable iconDrawable = typedArray.getDrawable(R.styleable.AboutUsItemView_right_icon);
        boolean showArrow = typedArray.getBoolean(R.styleable.AboutUsItemView_has_arrow, true);

        ImageView ivIcon = findViewById(R.id.iv_icon);
        TextView tvText = findViewById(R.id.tv_text);
        TextView tvRightText = findViewById(R.id.tv_right_text);
        View ivToNext = findViewById(R.id.iv_arrow);
        tvText.setText(text);
        // A missing right_title or right_icon hides the matching view with GONE, so it takes no
        // space in the row; has_arrow defaults to true when unset.
        if (rightText != null) {
            tvRightText.setText(rightText);
        } else {
            tvRightText.setVisibility(GONE);
        }
        if (iconDrawable != null) {
            ivIcon.setImageDrawable(iconDrawable);
        } else {
            ivIcon.setVisibility(GONE);
        }
        ivToNext.setVisibility(showArrow ? VISIBLE : GONE);
        typedArray.recycle();
    }


    public AboutUsItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public AboutUsItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }
}
