package com.landaria.app.util.view;

import android.content.Context;
import android.widget.VideoView;

/**
 * A video view of a fixed size: width and height in pixels, -1 for the parent's width.
 */
public class CustomVideoView extends VideoView {

    private final int mWidth;
    private final int mHeight;

    public CustomVideoView(Context context, int width, int height) {
        super(context);
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mWidth < 0 ? MeasureSpec.getSize(widthMeasureSpec) : mWidth;
        int height = mHeight < 0 ? MeasureSpec.getSize(heightMeasureSpec) : mHeight;
        setMeasuredDimension(width, height);
    }
}
