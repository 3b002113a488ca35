/*
 * Draws a progress track of up to four steps, each with an indicator, a name and a time label.
 * These are held in three parallel lists built in init, so index i addresses the same step in each
 * list. setState lights the steps up to a position, and setStateNames fills plain names and hides
 * all times. setRefundProgressStates builds the refund track from an order's status history, with
 * a date under each step that was reached. Whenever a name array has exactly three entries, the
 * last navigation line and the fourth step are hidden.
 */
package com.landaria.app.ticket.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.OrderStatus;
import com.landaria.app.util.TimeHelper;
import com.landaria.core.widget.CustomView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单状态栏
 */
public class OrderStateBar extends CustomView {
    @BindView(R.id.osv1) OrderStateView osv1;
    @BindView(R.id.osv2) OrderStateView osv2;
    @BindView(R.id.osv3) OrderStateView osv3;
    @BindView(R.id.osv4) OrderStateView osv4;

    @BindView(R.id.tv1) TextView tv1;
    @BindView(R.id.tv2) TextView tv2;
    @BindView(R.id.tv3) TextView tv3;
    @BindView(R.id.tv4) TextView tv4;

    @BindView(R.id.tv_time1) TextView tvTime1;
    @BindView(R.id.tv_time2) TextView tvTime2;
    @BindView(R.id.tv_time3) TextView tvTime3;
    @BindView(R.id.tv_time4) TextView tvTime4;

    @BindView(R.id.iv_last_navigation_line) ImageView ivLastNavigationLine;
    @BindView(R.id.ll_last_state) LinearLayout llLastState;

    private List<OrderStateView> osvList;
    private List<TextView> tvList;
    private List<TextView> tvTimeList;

    //region 设置

    public OrderStateBar(Context context) {
        super(context);
    }

    public OrderStateBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_order_state_bar;
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        // Index 0 of each list is the first step and index 3 is the last.
        fillList();
    }

    private void fillList() {
        osvList = new ArrayList<>();
        osvList.add(osv1);
        osvList.add(osv2);
        osvList.add(osv3);
        osvList.add(osv4);
        tvList = new ArrayList<>();
        tvList.add(tv1);
        tvList.add(tv2);
        tvList.add(tv3);
        tvList.add(tv4);
        tvTimeList = new ArrayList<>();
        tvTimeList.add(tvTime1);
        tvTimeList.add(tvTime2);
        tvTimeList.add(tvTime3);
        tvTimeList.add(tvTime4);
    }

    //endregion

    //region 功能

    /**
     * 设置到当前bar的状态
     */
    public void setState(int position) {
        // Positions outside 0..3 change nothing.
        if (position < 0 || position > osvList.size() - 1) {
            return;
        }
        for (int i = 0; i < osvList.size(); i++) {
            // Steps up to and including the position are on; position 2 turns on the first three
            // steps and leaves the fourth off.
            osvList.get(i).setState(i <= position);
        }
    }

    public void setStateNames(String[] stateNameList) {
        if (ObjectUtils.isEmpty(stateNameList)) {
            return;
        }
        // The lists have four slots. With three names the fourth step is hidden.
        checkItemsCount(stateNameList);
        for (int i = 0; i < stateNameList.length; i++) {
            tvList.get(i).setText(stateNameList[i]);
            // The time label of each named step is hidden, since this form carries no dates.
            tvTimeList.get(i).setVisibility(GONE);
        }
    }

    /**
     * 退款进度状态, 有成功和失败两种可能
     * 状态码: 6 审核, 7 退款中, 8 退款完成, 9 退款失败
     */
    public void setRefundProgressStates(OrderInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }
        List<OrderStatus> statusList = orderInfo.statusList;
        if (ObjectUtils.isEmpty(statusList)) {
            return;
        }
        // Status 9 selects the failure names, which end in a rejected third step. Any other status
        // uses the success names, which have a fourth step.
        boolean isFailureState = orderInfo.statusValue == 9;
        String[] stateNames = isFailureState
                ? Constant.ORDER_REFUND_STATES_FAILURE
                : Constant.ORDER_REFUND_STATES_SUCCESS;
        checkItemsCount(stateNames);
        Date auditingDate = null;
        Date refundingDate = null;
        Date completedDate = null;
        Date rejectedDate = null;
        // When a status appears more than once, the time of its last entry wins, and unknown codes
        // are skipped.
        for (OrderStatus os : statusList) {
            // os.time is read as milliseconds since the epoch, as the Date(long) constructor
            // expects.
            Date date = new Date(os.time);
            switch (os.status) {
                case 6: auditingDate = date; continue;
                case 7: refundingDate = date; continue;
                case 8: completedDate = date; continue;
                case 9: rejectedDate = date; continue;
            }
        }
        setItemText(tv1, tvTime1, stateNames[0], auditingDate);
        setItemText(tv2, tvTime2, stateNames[1], auditingDate);
        // For example, statusValue 9 with entries for 6 and 9 shows the rejection time under the
        // third step.
        if (isFailureState) {
            setItemText(tv3, tvTime3, stateNames[2], rejectedDate);
        } else {
            setItemText(tv3, tvTime3, stateNames[2], refundingDate);
            setItemText(tv4, tvTime4, stateNames[3], completedDate);
        }
    }

    private void checkItemsCount(String [] stateNames) {
        // Three names hide the last line and step; any other length shows them.
        boolean has3Item = stateNames.length == 3;
        ivLastNavigationLine.setVisibility(has3Item ? GONE : VISIBLE);
        llLastState.setVisibility(has3Item ? GONE : VISIBLE);
    }

    private void setItemText(
            TextView tv,
            TextView tvTime,
            String stateName,
            Date time
    ) {
        if (time != null) {
            // A non-null time fills the label with the day on one line and the time of day on the
            // next.
            String dateStr = TimeHelper.getDayFormat(time);
            String timeStr = TimeHelper.getTimeFormat(time);
            tvTime.setText(dateStr + "\r\n" + timeStr);
        } else {
            // Without a time, the label is hidden and the step shows only its name.
            tvTime.setVisibility(GONE);
        }
        tv.setText(stateName);
    }

    //endregion
}
