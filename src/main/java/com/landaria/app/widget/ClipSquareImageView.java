package com.landaria.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 裁剪图片，裁剪框默认为正方形（1:1）
 */
public class ClipSquareImageView extends ClipImageView {

    public ClipSquareImageView(Context context) {
        this(context, null);
    }

    public ClipSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBorderWeight(1, 1);
    }
}
