package com.landaria.app.tools.recognize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.LogUtils;

public class FloatDrawable extends Drawable {
    /**
     * Margin in dp around the frame; after dipToPx, half of it lies on each side.
     */
    private int offset = 50;
    private Context mContext;
    private Paint mLinePaint = new Paint();
    private Paint mLinePaint2 = new Paint();
    private Paint mLinePaint3 = new Paint();

    private FloatDrawable() {
        mLinePaint.setARGB(200, 50, 50, 50);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        // setColor replaces the ARGB value set above, so the outline is opaque white.
        mLinePaint.setColor(Color.parseColor("#ffffff"));

        mLinePaint2.setARGB(255, 253, 206, 47);
        mLinePaint2.setStrokeWidth(0);
        mLinePaint2.setStyle(Paint.Style.FILL);
        mLinePaint2.setAntiAlias(true);
        mLinePaint2.setColor(Color.parseColor("#fdce2f"));

        mLinePaint3.setARGB(200, 50, 50, 50);
        mLinePaint3.setStrokeWidth(1);
        mLinePaint3.setStyle(Paint.Style.STROKE);
        mLinePaint3.setAntiAlias(true);
        mLinePaint3.setColor(Color.parseColor("#ffffff"));
    }

    protected FloatDrawable(Context context) {
        mLinePaint.setARGB(200, 50, 50, 50);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.parseColor("#ffffff"));

        mLinePaint2.setARGB(255, 253, 206, 47);
        mLinePaint2.setStrokeWidth(0);
        mLinePaint2.setStyle(Paint.Style.FILL);
        mLinePaint2.setAntiAlias(true);
        mLinePaint2.setColor(Color.parseColor("#fdce2f"));

        mLinePaint3.setARGB(200, 50, 50, 50);
        mLinePaint3.setStrokeWidth(1);
        mLinePaint3.setStyle(Paint.Style.STROKE);
        mLinePaint3.setAntiAlias(true);
        mLinePaint3.setColor(Color.parseColor("#ffffff"));
        mContext = context;
    }

    /**
     * 绘制边框的宽度
     *
     * @return border width
     */
    public int getBorderWidth() {
        // Returns the full margin in pixels, not the half used on each side of the frame.
        return dipToPx(mContext, offset);
    }

    /**
     * 绘制边框的高度
     *
     * @return border height
     */
    protected int getBorderHeight() {
        return dipToPx(mContext, offset);
    }

    @Override
    public void draw(Canvas canvas) {

        int left = getBounds().left;
        int top = getBounds().top;
        int right = getBounds().right;
        int bottom = getBounds().bottom;

        // Undoes the expansion from setBounds. Example: at density 2 the margin is 100 px and half
        // is 50, so bounds (50,50,450,450) give a frame at (100,100,400,400).
        int leftBro = left + dipToPx(mContext, offset) / 2;                    //leftBro就是（left+offset/2），要不用left，right等参数会超出本身位置
        int topBro = top + dipToPx(mContext, offset) / 2;
        int rightBro = right - dipToPx(mContext, offset) / 2;
        int bottomBro = bottom - dipToPx(mContext, offset) / 2;

        Rect mRect = new Rect(leftBro, topBro, rightBro, bottomBro);      //矩形框
        canvas.drawRect(mRect, mLinePaint);

        //构建网格
        float oneThirdCropWidth = (float) (rightBro - leftBro) / 30;
        float oneThirdCropHeight = (float) (bottomBro - topBro) / 30;
        // Each count is the frame size divided by 30, and i runs up to it inclusive. A 300 px wide
        // frame draws 11 lines at 0, 30, …, 300. A 310 px frame stops at 300 and leaves the right
        // edge to the outline.
        for (int i = 0; i <= oneThirdCropWidth; i++) {
            float x = leftBro + (float) 30 * i;
            canvas.drawLine(x, topBro, x, bottomBro, mLinePaint3);
        }
        for (int i = 0; i <= oneThirdCropHeight; i++) {
            float y = topBro + (float) 30 * i;
            canvas.drawLine(leftBro, y, rightBro, y, mLinePaint3);
        }

        /**
         * 四个点的修饰
         */
        int radiusNum = 18;
        // The radius is 18 pixels, not dp, and each dot is centred on a frame corner, so half of
        // it lies outside the frame.
        canvas.drawCircle(leftBro, topBro, radiusNum, mLinePaint2);
        canvas.drawCircle(rightBro, bottomBro, radiusNum, mLinePaint2);
        canvas.drawCircle(leftBro, bottomBro, radiusNum, mLinePaint2);
        canvas.drawCircle(rightBro, topBro, radiusNum, mLinePaint2);

    }


    @Override
    public void setBounds(Rect bounds) {
        // Grows the caller's rectangle by half the margin on every side; draw shrinks it back.
        super.setBounds(new Rect(bounds.left - dipToPx(mContext, offset) / 2,
                bounds.top - dipToPx(mContext, offset) / 2, bounds.right + dipToPx(mContext, offset) / 2,
                bounds.bottom + dipToPx(mContext, offset) / 2));
    }

    @Override
    public void setAlpha(int alpha) {
        LogUtils.e();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        LogUtils.e();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    private int dipToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 50 dp at density 1.5
        // gives 75.5, then 75.
        return (int) (dp * scale + 0.5f);
    }
}
