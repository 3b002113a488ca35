/*
 * Counts down the rest of a fixed 30-minute window that starts at an order time given as a string,
 * showing the time left as text and running an optional callback when it reaches zero. start
 * parses the time and works out the milliseconds left, then either shows 00:00 at once or posts
 * startCountdown. startCountdown creates a CountdownHelper, whose CountDownTimer sends one
 * consumer a formatted string on each tick and true when it finishes. mHelper holds the single
 * live timer, and it is cancelled by each new start and by detaching from the window.
 */
package com.landaria.app.ticket.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.landaria.app.R;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.TimeHelper;
import com.landaria.core.definition.Action;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.widget.CustomView;

import java.util.Date;

public class PaymentCountDownView extends CustomView {

    @BindView(R.id.tv_countdown_time)
    TextView tvCountdownTime;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;

    private CountdownHelper mHelper;
    private Action mFinishCallback;
    public final static long MIN_COUNT_DOWN_TIME = 2000; //单位：毫秒。订单时间过了半小时少于该时间才显示00:00。

    public PaymentCountDownView(Context context) {
        super(context);
    }

    public PaymentCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_payment_countdown;
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
    }

    public void setHint(String hint1, String hint2) {
        tvHint1.setText(StringUtils.isEmpty(hint1) ? "" : hint1);
        tvHint2.setText(StringUtils.isEmpty(hint2) ? "" : hint2);
    }

    public void setTextSize(int mainTextSizeSp, int hint1SizeSp, int hint2SizeSp) {
        if (mainTextSizeSp > 0) tvCountdownTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainTextSizeSp);
        if (hint1SizeSp > 0) tvHint1.setTextSize(TypedValue.COMPLEX_UNIT_SP, hint1SizeSp);
        if (hint2SizeSp > 0) tvHint2.setTextSize(TypedValue.COMPLEX_UNIT_SP, hint2SizeSp);
    }

    /**
     * @param orderTime      下单时间
     * @param finishCallback 倒计时结束时执行
     */
    public void start(String orderTime, Action finishCallback) {
        mFinishCallback = finishCallback;
        // The callback is stored before any early return, and any running timer is stopped so that
        // two timers never write to the same text view.
        cancelCountdown();

        // An empty or unparsable order time only shows 00:00; on these two paths the finish
        // callback is not run.
        if (StringUtils.isEmpty(orderTime)) {
            refreshFinishUI();
            return;
        }

        Date orderDate = TimeHelper.getDayTimeDate(orderTime);
        if (orderDate == null) {
            refreshFinishUI();
            return;
        }

        Date currDate = new Date();
        long elapsingTime = currDate.getTime() - orderDate.getTime(); //进行时

        // An order time in the future is clamped to zero, so the full 1800000 ms (30 minutes)
        // remains.
        if (elapsingTime < 0) elapsingTime = 0;
        // Example: an order placed 10 minutes ago gives 1800000 - 600000 = 1200000 ms left.
        long untilFinishedTime = 1800000L - elapsingTime; //剩的

        // Example: 1798500 ms elapsed leaves 1500 ms, which is at most 2000, so the view finishes
        // at once and the callback runs synchronously inside start.
        if (untilFinishedTime <= MIN_COUNT_DOWN_TIME) {
            refreshFinishUI();
            if (mFinishCallback != null) {
                mFinishCallback.run();
            }
            return;
        }

        // The countdown starts later through the view's message queue; startCountdown cancels
        // again, so the most recently posted start wins.
        post(() -> {
            startCountdown(untilFinishedTime);
        });
    }

    public void start(String orderTime) {
        start(orderTime, null);
    }

    private void startCountdown(long untilFinishedTime) {
        cancelCountdown();
        mHelper = new CountdownHelper(untilFinishedTime);
        // The consumer tells its two events apart by type: a String is tick text and a Boolean
        // means the timer has finished.
        mHelper.start(o -> {
            if (o instanceof String) {
                tvCountdownTime.setText((String) o);
            } else if (o instanceof Boolean) {
                refreshFinishUI();
                if (mFinishCallback != null) {
                    mFinishCallback.run();
                }
            }
        });
    }

    private void refreshFinishUI() {
        tvCountdownTime.setText("00:00");
    }

    private void cancelCountdown() {
        if (mHelper != null) {
            // Setting mHelper to null makes this call do nothing if it runs again, as it does at
            // each start and on detach.
            mHelper.mTimer.cancel();
            mHelper = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelCountdown();
        super.onDetachedFromWindow();
    }

    public static class CountdownHelper {

        private final CountDownTimer mTimer;
        private ValueConsumer<Object> mResultConsumer;
        /**
         * Ticks arrive about every 450 ms, more than twice a second, so the displayed text is
         * refreshed often.
         */
        public static final int COUNTDOWN_INTERVAL = 450;

        public CountdownHelper(long countDownTime) {
            mTimer = new CountDownTimer(countDownTime, COUNTDOWN_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String str = DisplayHelper.getOrderCountdownStr(millisUntilFinished);
                    // mResultConsumer is assigned in start before mTimer.start, so it is already
                    // set when the first tick arrives.
                    mResultConsumer.accept(str);
                }

                @Override
                public void onFinish() {
                    mResultConsumer.accept(true);
                }
            };
        }

        public void start(ValueConsumer<Object> resultConsumer) {
            mResultConsumer = resultConsumer;
            mTimer.start();
        }
    }

}
