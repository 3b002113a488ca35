/*
 * A LinearLayout that inflates its layout resource and adds it as a child only in the constructor
 * taking context and attributes, which is the one used when the view is inflated from XML; built
 * through any other constructor it stays empty.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.landaria.app.R;

public class TextWithLeftImagLayout extends LinearLayout {
    public TextWithLeftImagLayout(Context context) {
        super(context);
    }

    public TextWithLeftImagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.text_with_lift_image_layout, null);
        addView(view);

    }

    public TextWithLeftImagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextWithLeftImagLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
