/*
 * A CustomView around a day TextView that CalendarAdapter uses as each day cell; it draws the same
 * selection markers as CalendarDateView, chosen by a state code. The adapter resets the state to
 * 0, which draws nothing, on every bind. It then sets a marker state for the start, end or middle
 * days and invalidates. The text helpers pass straight to tvDay. setTextSize also forces bold,
 * which the adapter undoes on rebind by restoring the size in pixels and the default typeface.
 */
package com.landaria.app.widget.caleander;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.util.ResourceUtils;
import com.landaria.core.widget.CustomView;

public class CalendarHotelDateView extends CustomView {
    public static final int SINGLE_START_DATE = 273;
    public static final int RANGE_START_DATE = 274;
    public static final int RANGE_END_DATE = 275;
    public static final int RANGE_MIDDLE_DATE = 277;

    private int mState;
    private Paint mCirclePaint, mRectanglePaint;
    private int mPadding;
    private boolean isSameDay;
    @BindView(R.id.tv_day)
    TextView tvDay;

    /**
     * Only stores the values; the adapter calls invalidate after setting a marker state.
     */
    public void setState(int state, boolean isSameDay) {
        mState = state;
        this.isSameDay = isSameDay;
    }

    public CalendarHotelDateView(Context context) {
        super(context);
    }


    public CalendarHotelDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int contentResID() {
        return R.layout.custom_hotel_date_view;
    }

    /**
     * Protected, yet CalendarAdapter calls these helpers because both classes share a package.
     */
    protected void setTextColor(int color) {
       tvDay.setTextColor(color);
    }

    protected void setText(String text){
        tvDay.setText(text);
    }


    protected void setTextSize(int textSize){
        tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize );
        tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Markers are painted here, before the children such as tvDay are drawn over them.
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
        // With mPadding at 0 the circle's diameter equals the view height; a 44px-tall cell gets
        // radius 22.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, min / 2f, mCirclePaint);
    }

    private Rect getRectangleForState() {
        switch (mState) {
            case RANGE_START_DATE:
                // The start band runs from the centre to the right edge and, unlike the other two
                // bands, down to the full height; with mPadding 0 all three bands span the same
                // height.
                return new Rect(getWidth() / 2, mPadding, getWidth(), getHeight());
            case RANGE_END_DATE:
                return new Rect(0, mPadding, getWidth() / 2, getHeight() - mPadding);
            case RANGE_MIDDLE_DATE:
                return new Rect(0, mPadding, getWidth(), getHeight() - mPadding);
            default:
                return null;
        }
    }
}
