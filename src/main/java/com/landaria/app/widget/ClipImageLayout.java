package com.landaria.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 裁剪区域的容器：内含一个 ClipImageView，clip() 取其裁剪框内的画面
 */
public class ClipImageLayout extends RelativeLayout {

    private final ClipImageView clipImageView;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipImageView = new ClipImageView(context);
        addView(clipImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Bitmap clip() {
        return clipImageView.clip();
    }
}
