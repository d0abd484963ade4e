/*
 * Custom FrameLayout row that shows a title, an icon and an optional divider, all read from XML
 * attributes. The constructors that take attributes inflate the row layout through initAttributes;
 * the context-only constructor inflates nothing.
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
 * desc：Personal page list item
 */
public class PersonalItemView extends FrameLayout {

    public PersonalItemView(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout is inflated before the findViewById lookups, which would otherwise return null,
     * and the TypedArray is recycled last.
     */
    public final void initAttributes(@Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_personal_item, this, true);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PersonalItemView);
        String text = typedArray.getString(R.styleable.PersonalItemView_title);
        Drawable iconDrawable = typedArray.getDrawable(R.styleable.PersonalItemView_icon);
        boolean showDivider = typedArray.getBoolean(R.styleable.PersonalItemView_has_line, true);

        ImageView ivIcon = findViewById(R.id.iv_icon);
        TextView tvText = findViewById(R.id.tv_text);
        View vLine = findViewById(R.id.v_line);
        tvText.setText(text);
        // The icon is set even when the attribute is missing, which leaves an empty ImageView in
        // place; has_line defaults to true.
        ivIcon.setImageDrawable(iconDrawable);
        vLine.setVisibility(showDivider ? VISIBLE : GONE);
        typedArray.recycle();
    }


    public PersonalItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public PersonalItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

}
