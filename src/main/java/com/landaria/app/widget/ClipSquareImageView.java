package com.landaria.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Clip view whose frame keeps a width:height ratio ({@link #setBorderWeight}), as wide as the view
 * and centred; clip() returns the framed part.
 */
public class ClipSquareImageView extends com.githang.clipimage.ClipImageView {
    private int widthWeight = 1;
    private int heightWeight = 1;

    public ClipSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderWeight(int widthWeight, int heightWeight) {
        this.widthWeight = widthWeight;
        this.heightWeight = heightWeight;
        applyFrame(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyFrame(w, h);
    }

    private void applyFrame(int w, int h) {
        int frameHeight = Math.min(h, w * heightWeight / widthWeight);
        int vertical = Math.max(0, (h - frameHeight) / 2);
        setPadding(0, vertical, 0, vertical);
    }
}
