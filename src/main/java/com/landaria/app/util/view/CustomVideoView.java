/*
 * A VideoView whose measured size comes from fixed pixel dimensions passed at construction, or
 * from the parent's measure specs when none are given.
 */
package com.landaria.app.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 按给定宽高显示的 VideoView（-1 表示随父布局）
 */
public class CustomVideoView extends VideoView {

    private int videoWidth = -1;
    private int videoHeight = -1;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, int width, int height) {
        super(context);
        this.videoWidth = width;
        this.videoHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only positive sizes override. Otherwise getDefaultSize takes the spec's size for EXACTLY
        // and AT_MOST and 0 for UNSPECIFIED. The video's own aspect ratio plays no part in the
        // size.
        int width = videoWidth > 0 ? videoWidth : getDefaultSize(0, widthMeasureSpec);
        int height = videoHeight > 0 ? videoHeight : getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
