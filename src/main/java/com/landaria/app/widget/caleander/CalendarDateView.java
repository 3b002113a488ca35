/*
 * A TextView that paints a date-selection marker behind its text according to a state code. A
 * single start date gets a filled circle. A range start gets a band over the right half plus the
 * circle, and a range end gets a band over the left half plus the circle. A middle date gets a
 * full-width band, and any other state, such as 0, draws nothing. Paints are created on first use,
 * and the marker is drawn before super.onDraw so the text sits on top.
 */
package com.landaria.app.widget.caleander;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.landaria.app.R;
import com.landaria.app.util.ResourceUtils;

public class CalendarDateView extends AppCompatTextView {
    public static final int SINGLE_START_DATE = 273;
    public static final int RANGE_START_DATE = 274;
    public static final int RANGE_END_DATE = 275;
    public static final int RANGE_MIDDLE_DATE = 277;

    private int mState;
    private Paint mCirclePaint, mRectanglePaint;
    private int mPadding;

    public CalendarDateView(Context context) {
        super(context);
        initViews(context);
    }


    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CalendarDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Only records the state; a redraw needs invalidate.
     */
    public void setState(int state) {
        mState = state;
    }

    private void initViews(Context context) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (mState) {
            case SINGLE_START_DATE:
                drawCircle(canvas);
                break;
            case RANGE_START_DATE:
            case RANGE_END_DATE:
                drawRectangle(canvas);
                drawCircle(canvas);
                break;
            case RANGE_MIDDLE_DATE:
                drawRectangle(canvas);
                break;
        }
        // Runs after the marker so the day text paints over it.
        super.onDraw(canvas);
    }

    private void createCirclePaint() {
        mCirclePaint = new Paint();
        mCirclePaint.setColor(ResourceUtils.getColor(R.color.itinerary_calendar_range_day));
        mCirclePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    private void createRectanglePaint() {
        mRectanglePaint = new Paint();
        mRectanglePaint.setColor(ResourceUtils.getColor(R.color.itinerary_calendar_range_day_translucent));
        mRectanglePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    private void drawRectangle(Canvas canvas) {
        if (mRectanglePaint == null) {
            createRectanglePaint();
        }
        Rect rect = getRectangleForState();
        canvas.drawRect(rect, mRectanglePaint);
    }

    private void drawCircle(Canvas canvas) {
        if (mCirclePaint == null) {
            createCirclePaint();
        }
        // 绘制为均等圆
        int min = getHeight() - mPadding * 2;
        // The radius comes from the height alone, centred in the view; with mPadding still 0, a
        // 40px-tall cell gets radius 20 whatever its width.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, min / 2f, mCirclePaint);
    }

    private Rect getRectangleForState() {
        switch (mState) {
            case RANGE_START_DATE:
                return new Rect(getWidth() / 2, mPadding, getWidth(), getHeight() - mPadding);
            case RANGE_END_DATE:
                return new Rect(0, mPadding, getWidth() / 2, getHeight() - mPadding);
            case RANGE_MIDDLE_DATE:
                return new Rect(0, mPadding, getWidth(), getHeight() - mPadding);
            // drawRectangle is only called for the three band states, so onDraw never reaches this
            // branch.
            default:
                return null;
        }
    }
}
