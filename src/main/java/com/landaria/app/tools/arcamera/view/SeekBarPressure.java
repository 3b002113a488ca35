/*
 * A two-thumb range slider on a 0 to 10 scale, drawn by hand over AppCompatSeekBar. Each thumb is
 * stored as the pixel x of its centre (mOffsetLow and mOffsetHigh). onMeasure fits these to the
 * width, onTouchEvent moves them, and onDraw turns them into whole progress values, draws a
 * numbered thumb image for each value and reports the pair to the listener. On ACTION_DOWN the
 * listener gets onProgressBefore, and on every draw onProgressChanged. On ACTION_UP it gets
 * onProgressAfter, and the final range is sent as a broadcast with the action
 * "demo.broadcast.action".
 */
package com.landaria.app.tools.arcamera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.landaria.app.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 名称:双滑动进度条
 * 描述:双滑动条
 *
 */

public class SeekBarPressure extends AppCompatSeekBar {


    private static final String TAG = "SeekBarPressure";



    /**
     * Results of getAreaFlag: a touch on the low or high thumb, a touch on the track in the zone
     * nearer one thumb, a touch inside the thumb band that matches none of these (CLICK_INVAILD),
     * or a touch outside the band.
     */
    private static final int CLICK_ON_LOW = 1;
    private static final int CLICK_ON_HIGH = 2;
    private static final int CLICK_INVAILD = 0;

    private static final int CLICK_IN_LOW_AREA = 3;
    private static final int CLICK_IN_HIGH_AREA = 4;
    private static final int CLICK_OUT_AREA = 5;


    /**
     * Static, so every instance shares these two fields; onDraw points them at listDrawable
     * entries on each pass.
     */
    public static Drawable mThumbHigh;
    public static Drawable mThumbLow;
    private Drawable notScrollBarBg;
    private Drawable hasScrollBarBg;
    /**
     * Starts as the background's intrinsic width; onMeasure replaces it with the measured width.
     */
    private int mScollBarWidth;
    private int mScollBarHeight;
    private int mThumbWidth;
    private int mThumbHeight;

    /**
     * Thumb-centre x in pixels; the drag code keeps them between mThumbWidth / 2 and mDistance +
     * mThumbWidth / 2.
     */
    private double mOffsetLow = 0;
    private double mOffsetHigh = 0;


    /**
     * Pixels a thumb centre can travel (width minus one thumb width). It stays 0 until the first
     * measure, and onMeasure uses that 0 to choose the default positions.
     */
    private int mDistance = 0;
    private int mThumbMarginTop = 30;

    /**
     * Set on ACTION_DOWN by getAreaFlag and read on ACTION_MOVE, so a drag keeps moving the thumb
     * it started on.
     */
    private int mFlag = 0;
    private SeekBarPressure.OnSeekBarChangeListener mBarChangeListener;

    private final static int[] STATE_NORMAL = {};
    /**
     * Pressed state given to a thumb drawable while it is being touched; STATE_NORMAL puts it back
     * on ACTION_UP.
     */
    private final static int[] STATE_PRESSED = {android.R.attr.state_pressed, android.R.attr.state_window_focused};
    private Context mContext;
    private double defaultScreenLow = 0;//传刻度进来
    private double defaultScreenHigh =10;//传刻度进来

    /**
     * Rounds the exact binary value of d to 2 places, half up; 0.125, which is exact in binary,
     * becomes 0.13.
     */
    public static double formatDouble(double d) {
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
    // 标志位
    private boolean isEdit = false;
    /**
     * Indexed by progress 0 to 10, so each thumb shows the image for its own value.
     */
    private List<Drawable> listDrawable;
    private int num_low = 0;

    /**
     * One Intent reused for every broadcast; each ACTION_UP overwrites the same extras.
     */
    Intent intent = new Intent("demo.broadcast.action");
    /**
     * Thumb size comes from the low thumb image's intrinsic size, and the track height is half the
     * background's intrinsic height. The 11 value images are loaded in order so that their list
     * index equals the progress value.
     */
    public SeekBarPressure(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.e("devlog","seekBarPressure");
        this.mContext = context;
        Resources res = getResources();
        //设置播放条背景
        notScrollBarBg = res.getDrawable(R.mipmap.none2);
        hasScrollBarBg=  res.getDrawable(R.mipmap.none2);
        //设置刻度开头 结尾点
        mThumbLow=res.getDrawable(R.drawable.shuliang_center_0);
        mThumbHigh = res.getDrawable(R.drawable.shuliang_center_10);

        mThumbLow.setState(STATE_NORMAL);
        mThumbHigh.setState(STATE_NORMAL);

        mScollBarWidth = notScrollBarBg.getIntrinsicWidth();
        //获取播放条高度
        mScollBarHeight = notScrollBarBg.getIntrinsicHeight() / 2;

        mThumbWidth = mThumbLow.getIntrinsicWidth();

        mThumbHeight = mThumbLow.getIntrinsicHeight();
        listDrawable=new ArrayList<>();
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_0));
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_1));
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_2));
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_3));
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_4));
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_5));
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_6));
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_7));
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_8));
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_9));
        listDrawable.add(res.getDrawable(R.drawable.shuliang_center_10));
    }





    /**
     * Chains to the three-argument constructor, which loads all drawables.
     */
    public SeekBarPressure(Context context) {
        this(context, null);
        Log.e("devlog", "seekBarPressure1");
        this.mContext = context;
    }


    public void setOnSeekBarChangeListener(SeekBarPressure.OnSeekBarChangeListener l) {
        mBarChangeListener = l;
    }




    public SeekBarPressure(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Log.e("devlog", "seekBarPressure2");
        this.mContext = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec size whatever the mode.
        int width = measureWidth(widthMeasureSpec);

       mScollBarWidth =width ;

        // The previous values are saved before they are overwritten, so the selected range can be
        // rescaled to the new width.
        int oldDistance = mDistance;
        double oldLow = mOffsetLow;
        double oldHigh = mOffsetHigh;
        mOffsetHigh = mScollBarWidth-mThumbWidth/2;
        mOffsetLow=mThumbWidth/2;
        mDistance = mScollBarWidth-mThumbWidth;
        // The default values sit on a 0 to 10 scale. Offset = value / 10 * mDistance + half a
        // thumb, e.g. width 440 and thumb 40 give mDistance 400, low 20 and high 420. The first
        // measure pass places both thumbs at these defaults; later passes keep the selected range.
        if (oldDistance > 0) {
            // Example with thumb 40: old mDistance 400 and low 220 give (220 - 20) / 400 * 200 =
            // 100, plus 20 = 120 for a new mDistance of 200. The thumb stays at the same fraction
            // of the track.
            mOffsetLow=formatDouble((oldLow - mThumbWidth/2) / oldDistance * mDistance)+mThumbWidth/2;
            mOffsetHigh=formatDouble((oldHigh - mThumbWidth/2) / oldDistance * mDistance)+mThumbWidth/2;
        } else {
            mOffsetLow=formatDouble((defaultScreenLow / 10)*mDistance)+mThumbWidth/2;
            mOffsetHigh=formatDouble((defaultScreenHigh / 10)*mDistance)+mThumbWidth/2;
        }
        // Height is the thumb plus its top margin plus 2 pixels.
        this.setMeasuredDimension(width , mThumbHeight + mThumbMarginTop+2);
    }

    private int measureWidth(int measureSpec)   {
        int specMode = MeasureSpec.getMode(measureSpec);
        return MeasureSpec.getSize(measureSpec);
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }



    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        Paint mPaint;//绘制内容的画笔
        mPaint = new Paint();
        mPaint.setTextAlign(Paint.Align.CENTER);  //文字写在中央
        mPaint.setColor(Color.RED);
        mPaint.setTextSize(20);
        // Centres the track on the thumbs: with thumb height 40 and track height 10, top = 30 + 20
        // - 5 = 45 and bot = 55.
        int top = mThumbMarginTop + mThumbHeight / 2 - mScollBarHeight / 2;
        int bot = top + mScollBarHeight;
        // The track runs between the two furthest thumb-centre positions.
        int left =  mThumbWidth / 2;
        int right = mScollBarWidth - mThumbWidth / 2;


        //原始进度条
        notScrollBarBg.setBounds(left,top,right,bot); //进度条的位置
        notScrollBarBg.draw(canvas);

        //两个刻度之间的进度条
        hasScrollBarBg.setBounds((int)mOffsetLow,top,(int)mOffsetHigh,bot);
        hasScrollBarBg.draw(canvas);

        // Integer division drops the fraction: thumb 40, mDistance 400 and offset 120 give (100 *
        // 10) / 400 = 2.5, which becomes 2. Offsets inside their bounds give 0 to 10, the valid
        // indexes of listDrawable.
        int progressLow = (int) ((mOffsetLow - mThumbWidth / 2) * 10 / mDistance);
        int progressHigh =(int) ((mOffsetHigh - mThumbWidth / 2) * 10 / mDistance);

        Log.d(TAG, "onDraw-->mOffsetLow: " + mOffsetLow +
                "  mOffsetHigh: "+ mOffsetHigh +
                "  progressLow: "+ progressLow +
                "  progressHigh: "+ progressHigh);


        //设置左右的圆点
        mThumbHigh = listDrawable.get(progressHigh);
        // When both values are equal, both fields hold the same Drawable; it gets the low bounds
        // and is drawn, then gets the high bounds and is drawn again.
        mThumbLow = listDrawable.get(progressLow);

        mThumbLow.setBounds((int)(mOffsetLow - mThumbWidth / 2), mThumbMarginTop,
                (int)(mOffsetLow + mThumbWidth / 2), mThumbHeight + mThumbMarginTop);
        mThumbLow.draw(canvas);
        mThumbHigh.setBounds((int)(mOffsetHigh - mThumbWidth / 2), mThumbMarginTop,
                (int)(mOffsetHigh + mThumbWidth / 2), mThumbHeight + mThumbMarginTop);
        mThumbHigh.draw(canvas);

        // Called on every draw with the current whole values, not only when they change.
        if (mBarChangeListener != null&& !isEdit) {
            mBarChangeListener.onProgressChanged(this, progressLow, progressHigh);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch inside a thumb only marks that thumb as pressed. A touch on the track moves the
        // nearer thumb to the finger, held inside the track.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mBarChangeListener != null) {
                mBarChangeListener.onProgressBefore();
                isEdit = false;
            }
            mFlag = getAreaFlag(event);
            if (mFlag == CLICK_ON_LOW) {
                mThumbLow.setState(STATE_PRESSED);
            } else if (mFlag == CLICK_ON_HIGH) {
                mThumbHigh.setState(STATE_PRESSED);
            } else if (mFlag == CLICK_IN_LOW_AREA) {
                mThumbLow.setState(STATE_PRESSED);
                // Example with thumb 40 and width 440: x of -5 or 15 puts the low thumb at 20, x
                // above 420 puts it at 420, and anything in between puts it at the rounded finger
                // x.
                if (event.getX() < 0)
                    mOffsetLow = (mThumbWidth / 2);
                else if(event.getX() <= mThumbWidth / 2){
                    mOffsetLow = (mThumbWidth / 2) ;
                }else if (event.getX() > mScollBarWidth - mThumbWidth / 2)
                    mOffsetLow = (mDistance + mThumbWidth / 2 );
                else
                    mOffsetLow = (formatDouble(event.getX()));
            } else if (mFlag == CLICK_IN_HIGH_AREA) {
                mThumbHigh.setState(STATE_PRESSED);
                if (event.getX() >= (mScollBarWidth - mThumbWidth / 2)){
                    mOffsetHigh=( mDistance + mThumbWidth / 2);

                }else{
                    mOffsetHigh=(formatDouble( event.getX()));
                }

            }

            // The view is redrawn only while the thumb centres are more than 18 pixels apart;
            // otherwise the offsets change but the screen stays as it was until the next redraw.
            if (mOffsetHigh-mOffsetLow>18)
            {
                refresh();
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging the low thumb past the high one pushes the high thumb along, so the low
            // value never ends up above the high one.
            if (mFlag == CLICK_ON_LOW) {
                // 最小左滑块
                if (event.getX() < 0)
                {
                    mOffsetLow = (mThumbWidth / 2);
                }
                else if(event.getX() <= mThumbWidth / 2){
                    mOffsetLow = (mThumbWidth / 2) ;
                }
                else if (event.getX() >= mScollBarWidth - mThumbWidth / 2)
                {
                    // At the right end both thumbs meet at the largest position.
                    mOffsetHigh = mOffsetLow = (mDistance + mThumbWidth / 2) ;
                }
                else {
                    mOffsetLow = (formatDouble(event.getX()));
                    if (mOffsetHigh - mOffsetLow <= 0 ){
                        if (mOffsetLow <=(mDistance + mThumbWidth / 2 )) {
                            mOffsetHigh=mOffsetLow;
                        }else{
                            mOffsetHigh=(mDistance + mThumbWidth / 2 );
                        }

                    }
                }
            } else if (mFlag == CLICK_ON_HIGH) {
                // 最大右滑块
                if(event.getX()<mThumbWidth / 2){
                    mOffsetHigh = mThumbWidth / 2;
                    mOffsetLow = (mThumbWidth / 2);
                }
                else if (event.getX() > mScollBarWidth - mThumbWidth / 2)
                {
                    mOffsetHigh = (mDistance + mThumbWidth / 2) ;
                }
                else{
                    mOffsetHigh = (formatDouble( event.getX()));
                    if (mOffsetHigh - mOffsetLow <= 0 ){
                        if(mOffsetHigh>=mThumbWidth / 2) {
                            mOffsetLow=mOffsetHigh;
                        }else{
                            mOffsetLow=(mThumbWidth / 2);
                        }

                    }
                }
            }
            Log.e("devlog","高减低-->"+(mOffsetHigh-mOffsetLow));
            if (mOffsetHigh-mOffsetLow>18)
            {
                refresh();
            }


        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("devlog","抬起");

            mThumbLow.setState(STATE_NORMAL);
            mThumbHigh.setState(STATE_NORMAL);
            if (mBarChangeListener != null) {
                mBarChangeListener.onProgressAfter();
            }

            // Both values are rounded to 2 places and then cut to whole numbers for the extras:
            // offset 220 with thumb 40 and mDistance 400 gives 4.5, sent as "4".
            double progressLow = formatDouble((mOffsetLow - mThumbWidth / 2) * 10 / mDistance) ;
            double progressHigh =formatDouble((mOffsetHigh - mThumbWidth / 2) * 10 / mDistance);
            intent.putExtra("arAction","1");
            intent.putExtra("progressHigh", ""+(int) progressHigh);
            intent.putExtra("progressLow", ""+(int) progressLow);
            //发送广播
            mContext.sendBroadcast(intent);
        }
        // Returning true keeps the move and up events of this gesture coming here;
        // super.onTouchEvent is never called, so the built-in SeekBar touch handling does not run.
        return true;
    }

    /**
     * The checks run in order, so the low thumb wins where the two thumbs overlap. With low 20,
     * high 420 and thumb 40, x 200 falls between the low thumb's edge (40) and the midpoint (220),
     * giving CLICK_IN_LOW_AREA, while x 300 gives CLICK_IN_HIGH_AREA. Every zone except
     * CLICK_OUT_AREA requires y to lie within the thumb band.
     */
    public int getAreaFlag(MotionEvent event) {

        final int top = mThumbMarginTop;
        final int bottom =  mThumbHeight + mThumbMarginTop;

        if (event.getY() >= top && event.getY() <= bottom && event.getX() >= (mOffsetLow - mThumbWidth / 2)
                && event.getX() <= (mOffsetLow + mThumbWidth / 2)) {
            return CLICK_ON_LOW;
        } else if (event.getY() >= top && event.getY() <= bottom && event.getX() >= (mOffsetHigh - mThumbWidth / 2)
                && event.getX() <= (mOffsetHigh + mThumbWidth / 2)) {
            return CLICK_ON_HIGH;
        } else if (event.getY() >= top && event.getY() <= bottom
                && ((event.getX() >= 0 && event.getX() < (mOffsetLow - mThumbWidth / 2))
                || (event.getX() > (mOffsetLow + mThumbWidth / 2) && event.getX() <= ((mOffsetHigh + mOffsetLow) / 2)))) {
            return CLICK_IN_LOW_AREA;
        } else if (event.getY() >= top && event.getY() <= bottom
                && ((event.getX() > ((mOffsetHigh + mOffsetLow) / 2) && event.getX() < (mOffsetHigh - mThumbWidth / 2))
                || (event.getX() > (mOffsetHigh + mThumbWidth / 2) && event.getX() <= mScollBarWidth))) {
            return CLICK_IN_HIGH_AREA;
        } else if ((event.getX() >= 0 && event.getX() <= mScollBarWidth) && event.getY() >= top && event.getY() <= bottom) {
            return CLICK_INVAILD;
        } else {
            return CLICK_OUT_AREA;
        }
    }


    public void refresh() {
        this.invalidate();
    }


    /**
     * onProgressChanged receives whole numbers passed as doubles.
     */
    public interface OnSeekBarChangeListener {
        void onProgressBefore();

        void onProgressChanged(SeekBarPressure seekbar, double progressLow, double progressHigh);

        void onProgressAfter();

    }


}
