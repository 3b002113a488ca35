/*
 * Draws a 3×3 grid of coloured cells separated by white lines one unit thick, with a line on every
 * outer edge too. Each cell's colour lives in its own field. Cells are numbered 0 to 8 row by row:
 * 0–2 on top, 3–5 in the middle, 6–8 at the bottom. setColorForPosition changes one field, and
 * onDraw reads all nine fields, painting each line strip and cell as a separate rectangle with one
 * shared Paint.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.landaria.app.R;

public class MyCrid extends View {


    /**
     * Palette that colorType indexes into. All three entries come from the same transparent colour
     * resource, so colorType 0, 1 and 2 resolve to the same value.
     */
    private int[] colors;

    public MyCrid(Context context) {
        this(context, null);
    }

    public MyCrid(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCrid(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The palette holds exactly three entries, which matches the 0..2 range that
        // setColorForPosition accepts.
        colors = new int[]{
                ContextCompat.getColor(context, R.color.color_transparent),
                ContextCompat.getColor(context, R.color.color_transparent),
                ContextCompat.getColor(context, R.color.color_transparent),
        };
        // Grid lines always use this one colour. It is final, so it is set once here and cannot
        // change later.
        lineColor = ContextCompat.getColor(context, R.color.white);
        //每个位置颜色都赋值为默认规定的颜色
        index0 = index1 = index2 = index3 = index4 = index5 = index6 = index7 = index8 = colors[0];
        // The Paint is reused for every rectangle; each drawRect is preceded by a setColor call.
        mPaint = new Paint();

    }


    /**
     * 每个格子的颜色
     */
    private int index0, index1, index2, index3, index4, index5, index6, index7, index8;
    private final int lineColor;
    //用于画正方形的画笔
    private Paint mPaint;

    /**
     * The line and cell positions depend on the measured size, so every frame recomputes them from
     * getMeasuredWidth and getMeasuredHeight.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One unit of canvas space, which is one pixel on an unscaled canvas.
        float lineWidth = 1;//格子线的宽度

        // Four lines share the width with three cells. For example, a 304-wide view gives (304 −
        // 4) / 3 = 100 per cell. Columns then run 1–101, 102–202 and 203–303, with lines at 0–1,
        // 101–102, 202–203 and 303–304.
        float rectWidth = (getMeasuredWidth() - 4 * lineWidth) / 3f;//每个矩形的宽度
        float rectHeight = (getMeasuredHeight() - 4 * lineWidth) / 3f;//每个矩形的高度

        //第0行
        //顶部横线
        mPaint.setColor(lineColor);
        // The top border spans the full measured width, from y = 0 to y = 1.
        canvas.drawRect(0, 0, getMeasuredWidth(), lineWidth, mPaint);


        //第1块
        mPaint.setColor(lineColor);
        // Every row starts with a left border strip one unit wide, running the height of one cell.
        canvas.drawRect(0, lineWidth, lineWidth, lineWidth + rectHeight, mPaint);
        //设置第0个的颜色
        mPaint.setColor(index0);
        // In the 304 example, cell 0 covers x 1–101. The strip drawn next starts exactly where
        // this cell ends, so nothing overlaps.
        canvas.drawRect(lineWidth, lineWidth, rectWidth + lineWidth, lineWidth + rectHeight, mPaint);

        //第2块
        mPaint.setColor(lineColor);
        // Separator between the first and second columns. In the 304 example it covers x 101–102.
        canvas.drawRect(rectWidth + lineWidth, lineWidth, rectWidth + lineWidth + lineWidth, lineWidth + rectHeight, mPaint);

        //第1个
        mPaint.setColor(index1);
        // Cell 1 starts after two line widths and one cell width. In the 304 example it covers x
        // 102–202.
        canvas.drawRect(rectWidth + lineWidth + lineWidth, lineWidth, rectWidth + rectWidth + lineWidth + lineWidth, lineWidth + rectHeight, mPaint);


        //第3块
        mPaint.setColor(lineColor);
        // Separator between the second and third columns. In the 304 example it covers x 202–203.
        canvas.drawRect(rectWidth + rectWidth + lineWidth + lineWidth, lineWidth, rectWidth + rectWidth + lineWidth + lineWidth + lineWidth, lineWidth + rectHeight, mPaint);

        //第2个
        mPaint.setColor(index2);
        // Cell 2 covers x 203–303 in the 304 example.
        canvas.drawRect(rectWidth + rectWidth + lineWidth + lineWidth + lineWidth, lineWidth, rectWidth + rectWidth + lineWidth + lineWidth + rectWidth + lineWidth, lineWidth + rectHeight, mPaint);

        //第4块
        mPaint.setColor(lineColor);
        // The right border ends at 3·rectWidth + 4·lineWidth, which equals the measured width. In
        // the 304 example it covers x 303–304.
        canvas.drawRect(rectWidth + rectWidth + rectWidth + lineWidth + lineWidth + lineWidth, lineWidth, rectWidth + rectWidth + lineWidth + lineWidth + rectWidth + lineWidth + lineWidth, lineWidth + rectHeight, mPaint);

        //**************************************************************************************************//

        //第1行

        //横线
        mPaint.setColor(lineColor);
        // The horizontal lines end at 3·rectWidth + 4·lineWidth, which is the full width. With a
        // 304 height, this line covers y 101–102.
        canvas.drawRect(0, rectHeight + lineWidth, rectWidth + rectWidth + rectWidth + lineWidth + lineWidth + lineWidth + lineWidth, lineWidth + rectHeight + lineWidth, mPaint);


        //第5块
        mPaint.setColor(lineColor);
        // From here to the next horizontal line, the second row repeats the first row's x
        // positions and is shifted down by one cell plus one line. In the 304 example it covers y
        // 102–202.
        canvas.drawRect(0, rectHeight + lineWidth + lineWidth, lineWidth, rectHeight + rectHeight + lineWidth + lineWidth, mPaint);
        //第3个
        mPaint.setColor(index3);
        canvas.drawRect(lineWidth, rectHeight + lineWidth + lineWidth, rectWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth, mPaint);

        //第6块
        mPaint.setColor(lineColor);
        canvas.drawRect(rectWidth + lineWidth, rectHeight + lineWidth + lineWidth, rectWidth + lineWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth, mPaint);

        //第4个
        mPaint.setColor(index4);
        canvas.drawRect(rectWidth + lineWidth + lineWidth, rectHeight + lineWidth + lineWidth, rectWidth + rectWidth + lineWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth, mPaint);


        //第7块
        mPaint.setColor(lineColor);
        canvas.drawRect(rectWidth + rectWidth + lineWidth + lineWidth, rectHeight + lineWidth + lineWidth, rectWidth + rectWidth + lineWidth + lineWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth, mPaint);

        //第5个
        mPaint.setColor(index5);
        canvas.drawRect(rectWidth + rectWidth + lineWidth + lineWidth + lineWidth, rectHeight + lineWidth + lineWidth, rectWidth + rectWidth + lineWidth + lineWidth + rectWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth, mPaint);


        //第8块
        mPaint.setColor(lineColor);
        canvas.drawRect(rectWidth + rectWidth + rectWidth + lineWidth + lineWidth + lineWidth, rectHeight + lineWidth + lineWidth, rectWidth + rectWidth + lineWidth + lineWidth + rectWidth + lineWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth, mPaint);

        //**************************************************************************************************//

        //第2行
        //横线
        mPaint.setColor(lineColor);
        // With a 304 height, this line between the second and third rows covers y 202–203.
        canvas.drawRect(0, rectHeight + rectHeight + lineWidth + lineWidth, rectWidth + rectWidth + rectWidth + lineWidth + lineWidth + lineWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, mPaint);


        //第9块
        mPaint.setColor(lineColor);
        // The third row covers y 203–303 in the 304 example.
        canvas.drawRect(0, rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, lineWidth, rectHeight + rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, mPaint);
        //第6个
        mPaint.setColor(index6);
        canvas.drawRect(lineWidth, rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, rectWidth + lineWidth, rectHeight + rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, mPaint);

        //第10块
        mPaint.setColor(lineColor);
        canvas.drawRect(rectWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, rectWidth + lineWidth + lineWidth, rectHeight + rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, mPaint);

        //第7个
        mPaint.setColor(index7);
        canvas.drawRect(rectWidth + lineWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, rectWidth + rectWidth + lineWidth + lineWidth, rectHeight + rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, mPaint);


        //第11块
        mPaint.setColor(lineColor);
        canvas.drawRect(rectWidth + rectWidth + lineWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, rectWidth + rectWidth + lineWidth + lineWidth + lineWidth, rectHeight + rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, mPaint);

        //第8个
        mPaint.setColor(index8);
        canvas.drawRect(rectWidth + rectWidth + lineWidth + lineWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, rectWidth + rectWidth + lineWidth + lineWidth + rectWidth + lineWidth, rectHeight + rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, mPaint);


        //第12块
        mPaint.setColor(lineColor);
        // Right border of the last row, closing cell 8 on the right-hand side.
        canvas.drawRect(rectWidth + rectWidth + rectWidth + lineWidth + lineWidth + lineWidth, rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, rectWidth + rectWidth + rectWidth + lineWidth + lineWidth + lineWidth + lineWidth, rectHeight + rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, mPaint);

        //*****************************************************************************************************//

        //底部横线
        mPaint.setColor(lineColor);
        // The bottom border ends at 3·rectHeight + 4·lineWidth, which is the measured height. In
        // the 304 example it covers y 303–304.
        canvas.drawRect(0, rectHeight + rectHeight + rectHeight + lineWidth + lineWidth + lineWidth, rectWidth + rectWidth + rectWidth + lineWidth + lineWidth + lineWidth + lineWidth, rectHeight + rectHeight + rectHeight + lineWidth + lineWidth + lineWidth + lineWidth, mPaint);


    }


    /**
     * 设置对应位置的颜色
     */
    public void setColorForPosition(int position, int colorType) {

        // A position outside 0..8 matches no case and changes nothing. The view is not redrawn
        // here, so onDraw only uses the new colour on its next pass.
        switch (position) {
            case 0:
                // colorType picks an entry from the palette, and any value outside 0..2 falls back
                // to entry 0. For example, setColorForPosition(4, 7) sets index4 to colors[0], the
                // middle cell of the grid.
                if (colorType == 0 || colorType == 1 || colorType == 2) {
                    index0 = colors[colorType];
                } else {
                    index0 = colors[0];
                }
                break;
            case 1:
                if (colorType == 0 || colorType == 1 || colorType == 2) {
                    index1 = colors[colorType];
                } else {
                    index1 = colors[0];
                }
                break;
            case 2:
                if (colorType == 0 || colorType == 1 || colorType == 2) {
                    index2 = colors[colorType];
                } else {
                    index2 = colors[0];
                }
                break;
            case 3:
                if (colorType == 0 || colorType == 1 || colorType == 2) {
                    index3 = colors[colorType];
                } else {
                    index3 = colors[0];
                }
                break;
            case 4:
                if (colorType == 0 || colorType == 1 || colorType == 2) {
                    index4 = colors[colorType];
                } else {
                    index4 = colors[0];
                }
                break;
            case 5:
                if (colorType == 0 || colorType == 1 || colorType == 2) {
                    index5 = colors[colorType];
                } else {
                    index5 = colors[0];
                }
                break;
            case 6:
                if (colorType == 0 || colorType == 1 || colorType == 2) {
                    index6 = colors[colorType];
                } else {
                    index6 = colors[0];
                }
                break;
            case 7:
                if (colorType == 0 || colorType == 1 || colorType == 2) {
                    index7 = colors[colorType];
                } else {
                    index7 = colors[0];
                }
                break;
            case 8:
                if (colorType == 0 || colorType == 1 || colorType == 2) {
                    index8 = colors[colorType];
                } else {
                    index8 = colors[0];
                }
                break;



        }


    }

}
