/*
 * Paints a coupon background behind the layout's children. On the left is a band 112 dp wide in
 * the color from attribute index 1, the rest of the width is white, and a circle in
 * R.color.color_f6f5f5 is centred on the left edge. The constructors chain to the three-argument
 * one, which reads the attributes and builds the single Paint. onDraw reuses that Paint and
 * recolors it before each group of shapes.
 */
package com.landaria.app.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.landaria.app.R;

public class CouponBgView extends RelativeLayout {
    private int mColor;
    private int mLeftBgColor;
    private Paint mPaint;
    private RectF rectF;
    private Context mContext;

    public CouponBgView(Context context) {
        this(context, null);
        // A ViewGroup skips onDraw by default; clearing this flag lets the coupon shapes be
        // painted.
        setWillNotDraw(false);
    }

    public CouponBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setWillNotDraw(false);
    }

    public CouponBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CouponBgView);
        mColor = ContextCompat.getColor(context, R.color.color_fdce2f);
        // Index 1 is read as a raw int; when the attribute is absent the field keeps its default
        // of 0.
        mLeftBgColor = typedArray.getInt(1, mLeftBgColor);
        mColor = typedArray.getColor(0, mColor);

        mContext=context;
        initPaint();
        typedArray.recycle();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(12f);
        mPaint.setAntiAlias(true);

        rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mLeftBgColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, SizeUtils.dp2px(112f), getMeasuredHeight(), mPaint);

        mPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
        canvas.drawRect(SizeUtils.dp2px(112f), 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);
        canvas.drawRect(rectF, mPaint);

        mPaint.setColor(ContextCompat.getColor(mContext, R.color.color_f6f5f5));
        // The centre sits on x = 0, so only the circle's right half shows; at a height of 200 px
        // it is centred at y = 100 with a 20 px radius.
        canvas.drawCircle(0, (float) getMeasuredHeight() / 2, 20, mPaint);
    }
}
