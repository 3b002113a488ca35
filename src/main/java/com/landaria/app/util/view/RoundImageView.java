/*
 * An ImageView that is measured square, by passing the width spec as the height spec too, and that
 * clips its drawing to a rectangle with rounded 12-pixel corners. onLayout records the size and
 * onDraw builds the clip path from it. Below API 18 the view uses a software layer, because canvas
 * clipPath is not supported with hardware acceleration on those versions.
 */
package com.landaria.app.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 名称:图片
 * 描述:圆角
 */

public class RoundImageView extends ImageView {

    /**
     * Set in onLayout; both stay 0 until the first layout, so the first draws are not clipped.
     */
    float width, height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }
    //设置区域尺寸 使成为正方形
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width spec, so a view given exactly 200 pixels of width is measured
        // 200 by 200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // If either side is 12 pixels or less, the clip is skipped and the image is drawn with
        // square corners.
        if (width > 12 && height > 12) {
            int round = 12;//处理圆角的弧度 越大弧度越大
            Path clipPath = new Path();
            clipPath.moveTo(round, 0);//上左
            clipPath.lineTo(width - round, 0);//上右
            // Each quadTo uses the corner point as its control point, which rounds that corner
            // over 12 pixels on both sides.
            clipPath.quadTo(width, 0, width, round);//右上
            clipPath.lineTo(width, height - round);//右下
            clipPath.quadTo(width, height, width - round, height);//右下
            clipPath.lineTo(round, height);//左下
            clipPath.quadTo(0, height, 0, height - round);//左下
            clipPath.lineTo(0, round);//左上
            clipPath.quadTo(0, 0, round, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

}
