/*
 * Fills its text with a vertical gradient by setting a LinearGradient as the shader of the text
 * paint, from startColor at the top edge to endColor at the bottom. The shader depends on the view
 * height. It is built in onLayout and rebuilt by each color setter, which then invalidates to
 * redraw.
 */
package com.landaria.app.mine.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

@SuppressLint("AppCompatCustomView")
public class GradientTextView extends TextView {
    /**
     * Defaults are opaque white at the top and red at the bottom.
     */
    private int startColor = 0xFFffffff;
    private int endColor = Color.RED;


    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, int startColor, int endColor) {
        super(context);
        this.startColor = startColor;
        this.endColor = endColor;


    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader is rebuilt when the bounds change, because the gradient spans getHeight();
        // the color setters rebuild it too.
        if (changed) {

            LogUtils.d("setEndColor--111--");
            getPaint()
                    .setShader(
                            new LinearGradient(0, 0, 0, getHeight(), startColor,
                                    endColor, Shader.TileMode.CLAMP));
            LogUtils.d("setEndColor--222--");

        }
    }

    /**
     * 设置结束颜色
     */
    public void setEndColor(int endColor) {
        LogUtils.d("setEndColor--000--");
        this.endColor=endColor;
        // Called before the first layout, getHeight() is still 0; the rebuild in onLayout then
        // spans the real height.
        getPaint().setShader(new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP));
        invalidate();
    }

    public void setStartColor(int startColor) {

        this.startColor = startColor;

        getPaint().setShader(new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP));
        invalidate();

    }
}
