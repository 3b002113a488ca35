/*
 * Draws white filled dots with a 5-pixel radius at coordinates given as a flat array of x,y pairs.
 * The caller passes the array through setPoints and then invalidates; setPoints does not redraw by
 * itself. onMeasure saves the first width and height it resolves, and nothing in this view reads
 * them when drawing.
 */
package com.landaria.app.tool.arcamera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 名称:雷达sao
 * 描述:雷达sao
 */

@SuppressLint("DrawAllocation")
public class RadarPointsView  extends View{

    /**
     * Resolved in onMeasure only while one of them is still zero, and then kept.
     */
    public int mWidth;
    public int mHeight;

    private Paint mPaint;

    /**
     * Flat pairs x0,y0,x1,y1 and so on; the length must be even because each step reads pts[i +
     * 1].
     */
    private float[] pts;

    public RadarPointsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Makes sure the framework calls onDraw for this view.
        setWillNotDraw(false);
    }

    public RadarPointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public RadarPointsView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /**
     * Keeps the caller's array itself; the caller must invalidate to see the new dots, as
     * RadarView.setPoints does.
     */
    public void setPoints(float[] pts) {
        this.pts = pts;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // An AT_MOST spec with a suggested minimum of 0 resolves to 0, so the size is worked out
        // again on the next pass.
        if (mWidth == 0 || mHeight == 0) {
            final int minimumWidth = getSuggestedMinimumWidth();
            final int minimumHeight = getSuggestedMinimumHeight();
            mWidth = resolveMeasured(widthMeasureSpec, minimumWidth);
            mHeight = resolveMeasured(heightMeasureSpec, minimumHeight);
        }
    }

    /**
     * UNSPECIFIED gives the desired size, AT_MOST the smaller of limit and desired, and EXACTLY or
     * any other mode the spec size. For example, AT_MOST 200 with desired 50 gives 50.
     */
    private int resolveMeasured(int measureSpec, int desired)
    {
        int result = 0;
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (View.MeasureSpec.getMode(measureSpec))
        {
            case View.MeasureSpec.UNSPECIFIED:
                result = desired;
                break;
            case View.MeasureSpec.AT_MOST:
                result = Math.min(specSize, desired);
                break;
            case View.MeasureSpec.EXACTLY:
            default:
                result = specSize;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);//设置画的不是空心图
        mPaint.setStrokeWidth(0);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        // The paint is still created on every draw, but nothing is drawn until points are set.
        if (pts == null) {
            return;
        }
        // Steps by 2 so that pts[i] is the x and pts[i + 1] the y of one dot.
        for (int i = 0; i<pts.length; i+=2)
        {
            mPaint.setStyle(Paint.Style.FILL);//设置画的不是空心图
            canvas.drawCircle(pts[i], pts[i + 1], 5,mPaint);//画一个半径5像素的白色实心圆点
        }
    }
}
