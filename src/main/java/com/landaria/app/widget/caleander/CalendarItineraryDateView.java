/*
 * Draws one day cell of an itinerary range and labels it. setState stores the role the day plays
 * in the trip and whether start and end fall on the same day, then updates the top label at once.
 * onDraw reads the same role to paint a solid circle, a translucent band, or both, before the
 * superclass draws. The day number goes into tvDay through the text setters.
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

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.util.ResourceUtils;
import com.landaria.core.widget.CustomView;

public class CalendarItineraryDateView extends CustomView {


    public static final int SINGLE_START_DATE = 0x0111;//一日游 的 出发时间
    public static final int RANGE_START_DATE = 0x0112;//多日游 的 出发时间
    public static final int RANGE_END_DATE = 0x0113;//多日游 的 结束时间
    public static final int RANGE_MIDDLE_DATE = 0x0115;//多日游 的 中间时间

    private Paint mCirclePaint;
    private Paint mRectanglePaint;
    private int mPadding;
    private int mState;
    private boolean isSameDay;//是否是同一天


    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_day)
    TextView tvDay;

    /**
     * Only the label changes here; the shapes follow the new role on the next draw pass.
     */
    public void setState(int state,boolean isSameDay) {
        mState = state;
        this.isSameDay = isSameDay;
        setTopText();
    }

    public CalendarItineraryDateView(Context context) {
        super(context);
    }

    public CalendarItineraryDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int contentResID() {
        return R.layout.custom_itinerary_date_view;
    }

    protected void setTextColor(int textColor) {
        tvDay.setTextColor(textColor);
    }

    protected void setText(String text) {
        tvDay.setText(text);
    }

    /**
     * Sizes are in scaled pixels, and every call also forces a bold face.
     */
    protected void setTextSize(int textSize) {
        tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any state other than the four role codes, including the default 0, draws no shape. The
        // band goes down before the circle so the circle covers the band's inner end on start and
        // end days.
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

    private void setTopText() {
        String toRight = "去程";
        String toLeft = "返程";
        String all = "往/返";
        // A single-day trip falls through to the start case. It gets the outbound label, or the
        // combined round-trip label when isSameDay is set. An end day gets the return label, or
        // the combined one on the same day, and a middle day gets an empty label.
        switch (mState) {
            case SINGLE_START_DATE:
                LogUtils.d("setTopText--000--"+mState+"---isSameDay---"+isSameDay);

            case RANGE_START_DATE:
                LogUtils.d("setTopText--111--"+mState+"---isSameDay---"+isSameDay);

                tvTop.setText(isSameDay?all:toRight);
                break;
            case RANGE_END_DATE:
                LogUtils.d("setTopText--222--"+mState+"---isSameDay---"+isSameDay);

                tvTop.setText(isSameDay?all:toLeft);
                break;
            case RANGE_MIDDLE_DATE:
                LogUtils.d("setTopText--333--"+mState+"---isSameDay---"+isSameDay);

                tvTop.setText("");
                break;
        }

    }

    /**
     * Paints are created lazily on the first draw that needs them and then reused. The circle uses
     * the solid range color and the band uses its translucent variant.
     */
    private void createCirclePaint() {
        mCirclePaint = new Paint();
        //实心园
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
        canvas.drawRect(getRectangleForState(), mRectanglePaint);
    }

    private void drawCircle(Canvas canvas) {
        if (mCirclePaint == null) {
            createCirclePaint();
        }
        // The value is the height less top and bottom padding and is halved when drawn. With
        // height 100 and padding 10 the circle has radius 40, centred in the cell.
        int radius = getHeight() - mPadding * 2;
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, radius / 2.0f, mCirclePaint);
    }

    /**
     * Start days fill the right half and end days the left half, so the band meets the
     * neighbouring middle days, which span the full width. Each rectangle begins mPadding below
     * the top. Other states yield null, but onDraw only asks for the three range roles.
     */
    private Rect getRectangleForState() {
        Rect rect = null;
        switch (mState) {

            case RANGE_START_DATE:
                rect = new Rect(getWidth() / 2, mPadding, getWidth(), getHeight());
                break;
            case RANGE_END_DATE:
                rect = new Rect(0, mPadding, getWidth() / 2, getHeight() - mPadding);
                break;
            case RANGE_MIDDLE_DATE:
                rect = new Rect(0, mPadding, getWidth(), getHeight() - mPadding);
                break;
        }
        return rect;
    }
}
