/*
 * Text view that shrinks its own font after each draw until the text fits the view's padded width
 * and line height, then applies that size in pixels. The size only ever goes down, because each
 * fit starts from the current text size.
 */
package com.landaria.app.tool.translate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoFitTextView2 extends AppCompatTextView {
    private Paint mTextPaint;
    private float mTextSize;

    /**
     * Fixes the view's width and height in pixels at creation.
     */
    public AutoFitTextView2(Context context, int width, int height) {
        super(context);
        setWidth(width);
        setHeight(height);
    }

    public AutoFitTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private void refitText(String text, int textWidth, int textHeight)
    {
        // The arguments only gate the fit: a zero height passes this check, and the targets below
        // come from the view itself.
        if (text == null || textWidth <= 0 || textHeight < 0) {
          return;
        }

        mTextPaint = new Paint();
        mTextPaint.set(this.getPaint());

        // Usable area is the view size minus padding, so a 300 px wide view with 20 px padding on
        // each side gives 260.
        int targetWidth = getWidth() - this.getPaddingLeft()
            - this.getPaddingRight();
        int targetHeight = getHeight() - this.getPaddingTop()
            - this.getPaddingBottom();

        float[] cWidth = new float[text.length()];
        Rect r = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), r);
        int rWidth = r.width();
        float rHeight = r.height();

        mTextSize = getTextSize();
        // The first width comes from the ink bounds, and later ones from measureText; each pass
        // drops one pixel, so 40 px text 300 wide against 260 loops until it fits.
        while (rWidth > targetWidth) {
          mTextSize --;
          mTextPaint.setTextSize(mTextSize);
          rWidth = (int) mTextPaint.measureText(text);
        }
        // 高度超出时继续缩小字号
        while (rHeight > targetHeight) {
          // Height is checked against the full line height (descent minus ascent), which is
          // usually taller than the ink bounds measured above.
          mTextSize --;
          mTextPaint.setTextSize(mTextSize);
          Paint.FontMetrics fm = mTextPaint.getFontMetrics();
          rHeight = (fm.descent - fm.ascent);
        }
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        String newText = getText().toString();
        // Fitting runs after drawing, so a changed size shows on a later draw.
        refitText(newText, getWidth(), getHeight());
    }
}
