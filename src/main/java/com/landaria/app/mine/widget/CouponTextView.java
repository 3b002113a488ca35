/*
 * Draws a TextView over a filled background. The whole view is covered with a rectangle in the
 * color from attribute index 0, falling back to R.color.color_fdce2f, and a white circle is
 * centred on the left edge at half height. The text is then painted on top.
 */
package com.landaria.app.mine.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landaria.app.R;

@SuppressLint("AppCompatCustomView")
public class CouponTextView extends TextView {
    private int mColor;
    private Paint mPaint;
    private RectF rectF;
    private Context mContext;

    public CouponTextView(Context context) {
        super(context);
    }

    public CouponTextView(Context context, AttributeSet attrs) {
        // Passing the platform's textViewStyle keeps the theme's default TextView styling for
        // views inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CouponTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CouponTextView);
        mColor = ContextCompat.getColor(context, R.color.color_fdce2f);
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
        // The rectangle is resized on every draw because the measured size is not yet known when
        // the Paint is built.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRect(rectF, mPaint);
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
        canvas.drawCircle(0, (float) getMeasuredHeight() / 2, 20, mPaint);

        // The rectangle covers the first super.onDraw output, so this second call paints the text
        // again above the shapes.
        super.onDraw(canvas);
    }
}
