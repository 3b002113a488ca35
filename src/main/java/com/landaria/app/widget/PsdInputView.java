/*
 * Six-digit numeric input that hides normal text rendering and paints a row of six rounded boxes,
 * drawing the nth typed character centred in the nth box. The constructor forces number input,
 * caps the length at LENGTH, and hides the cursor and background. onDraw never calls super, so the
 * usual text drawing does not appear.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位验证码输入框：每位一个方格，输入的数字画在格中
 */
public class PsdInputView extends AppCompatEditText {

    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PsdInputView(Context context) {
        this(context, null);
    }

    public PsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any input filters set from XML attributes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.parseColor("#B9B9B9"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // The width is split into LENGTH cells separated by five gaps. For example, at 600px wide
        // and density 2, the gap is 16 and each cell is (600 - 80) / 6 ≈ 86.7.
        float cell = (getWidth() - gap * (LENGTH - 1)) / LENGTH;
        // Boxes are square. Their side is no taller than the height minus the stroke width, so the
        // stroke is not clipped, and each box is centred in its cell and vertically in the view.
        float size = Math.min(cell, getHeight() - boxPaint.getStrokeWidth());
        float top = (getHeight() - size) / 2;
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < LENGTH; i++) {
            float left = i * (cell + gap) + (cell - size) / 2;
            canvas.drawRoundRect(new RectF(left, top, left + size, top + size), 6, 6, boxPaint);
            if (i < text.length()) {
                // Shifting by half of ascent plus descent centres the glyph vertically around the
                // box's middle.
                float baseline = top + size / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), left + size / 2, baseline, textPaint);
            }
        }
    }
}
