/*
 * A text view that, on every draw, shrinks its font until the current text fits inside its padded
 * width and height. onDraw hands the text to refitText, which measures with a copy of the view's
 * paint. It lowers the size one pixel at a time, first until the width fits and then until the
 * height fits, and applies the final size in pixels.
 */
package com.landaria.app.tools.phototranslate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoFitTextView2 extends AppCompatTextView {
    private transient Paint mTextPaint;
    private float mTextSize;

    public AutoFitTextView2(Context context, int width, int hight) {
        super(context);
        this.setWidth(width);
        this.setHeight(hight);
    }

    public AutoFitTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void refitText(String text, int textWidth, int textHeight) {
        if (text == null || textWidth <= 0 || textHeight < 0) {
            return;
        }
        mTextPaint = new Paint();
        mTextPaint.set(this.getPaint());

        // The fit area excludes padding: a 320 px wide view with 10 px left and right padding
        // gives a targetWidth of 300.
        int targetWidth = getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int targetHeight = getHeight() - this.getPaddingTop() - this.getPaddingBottom();

        float[] widths = new float[text.length()];
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), bounds);
        int measuredWidth = bounds.width();
        float measuredHeight = bounds.height();
        mTextSize = this.getTextSize();

        //宽度
        while (measuredWidth > targetWidth) {
            mTextSize -= 1;
            mTextPaint.setTextSize(mTextSize);
            measuredWidth = (int) Math.ceil(mTextPaint.measureText(text));
        }

        //高度
        while (measuredHeight > targetHeight) {
            mTextSize -= 1;
            mTextPaint.setTextSize(mTextSize);
            measuredHeight = mTextPaint.getFontMetrics().descent - mTextPaint.getFontMetrics().ascent;
        }


        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refitText(this.getText().toString(), this.getWidth(), this.getHeight());
    }
}
