/*
 * Draws a hotel order's progress as up to four steps, each made of an OrderStateView marker, a
 * name label and a time label. init gathers the bound views into three index-aligned lists, so
 * index i in each list refers to the same step. setState lights the markers up to a step.
 * setStateNames and setRefundProgressStates fill the labels, and both call checkItemsCount first
 * so that the fourth step and its connecting line are hidden when only three names are given.
 */
package com.landaria.app.hotel.view.widget;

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
import com.landaria.app.hotel.model.HotelOrderInfo;
import com.landaria.app.ticket.model.OrderStatus;
import com.landaria.app.ticket.widget.OrderStateView;
import com.landaria.app.util.TimeHelper;
import com.landaria.core.widget.CustomView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 酒店订单状态
 */

public class OrderStateBar extends CustomView {

    @BindView(R.id.ll_last_state)
    LinearLayout llLastState;
    @BindView(R.id.osv1)
    OrderStateView osv1;
    @BindView(R.id.osv2)
    OrderStateView osv2;
    @BindView(R.id.osv3)
    OrderStateView osv3;
    @BindView(R.id.osv4)
    OrderStateView osv4;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_time4)
    TextView tvTime4;

    @BindView(R.id.iv_last_navigation_line)
    ImageView ivLastNavigationLine;

    /**
     * Index-aligned with tvList and tvTimeList: position i holds the marker of step i, in the
     * order osv1 to osv4 that fillList adds them.
     */
    private List<OrderStateView> osvList;
    private List<TextView> tvList;
    private List<TextView> tvTimeList;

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
        fillList();
    }

    /**
     * The lists copy whatever the bound fields reference when this runs, which is why init calls
     * it after super.init. The add order fixes the step index that every other method uses.
     */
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

    /**
     * Marks each step up to and including index as reached and the rest as not. For index 2,
     * markers 0, 1 and 2 get true and marker 3 gets false. An index outside 0..3 returns early and
     * leaves all markers unchanged.
     */
    public void setState(int index) {
        if (index < 0 || index > osvList.size() - 1) {
            return;
        }

        for (int i = 0; i < osvList.size(); i++) {
            OrderStateView orderStateView = osvList.get(i);
            orderStateView.setState(i <= index);
        }
    }

    /**
     * A null or empty array leaves the bar untouched. The array may hold at most four names, one
     * per label, and each named step also has its time label hidden.
     */
    public void setStateNames(String[] stateNameList) {
        if (ObjectUtils.isEmpty(stateNameList)) {
            return;
        }
        checkItemsCount(stateNameList);
        for (int i = 0; i < stateNameList.length; i++) {
            String stateName = stateNameList[i];
            TextView tvState = tvList.get(i);
            tvState.setText(stateName);
            tvTimeList.get(i).setVisibility(GONE);
        }
    }

    public void setRefundProgressStates(HotelOrderInfo hotelOrderInfo) {
        if (hotelOrderInfo == null) {
            return;
        }
        List<OrderStatus> orderStatuses = hotelOrderInfo.getStatusList();
        if (ObjectUtils.isEmpty(orderStatuses)) {
            return;
        }

        int curStatus = hotelOrderInfo.getStatusValue();
        // A failed refund uses the three-name failure set and any other status uses the four-name
        // success set. The choice also decides below how many steps get filled.
        String[] stateNames = curStatus == HotelOrderInfo.STATUS_REFUND_FAILURE ? Constant.ORDER_REFUND_STATES_FAILURE : Constant.ORDER_REFUND_STATES_SUCCESS;
        checkItemsCount(stateNames);
        Date auditingTime = null;
        Date refundingTime = null;
        Date refundedTime = null;
        Date refundFailureTime = null;
        // Keeps the time of each refund status found in the history. Statuses outside the four
        // refund codes are ignored, and if a code repeats, its last entry wins. The Date
        // constructor reads the time as epoch milliseconds.
        for (OrderStatus orderStatus : orderStatuses) {
            Date orderAuditingTime = new Date(orderStatus.time);
            int status = orderStatus.status;
            switch (status) {
                case HotelOrderInfo.STATUS_REFUND_AUDITING:
                    auditingTime = orderAuditingTime;
                    break;
                case HotelOrderInfo.STATUS_REFUNDING:
                    refundingTime = orderAuditingTime;
                    break;
                case HotelOrderInfo.STATUS_REFUNDED:
                    refundedTime = orderAuditingTime;
                    break;
                case HotelOrderInfo.STATUS_REFUND_FAILURE:
                    refundFailureTime = orderAuditingTime;
                    break;
            }
        }
        setItemText(tv1, tvTime1, stateNames[0], auditingTime);
        setItemText(tv2, tvTime2, stateNames[1], auditingTime);
        // On failure only three steps are filled, matching the fourth column that checkItemsCount
        // hid for the three-name set.
        if (curStatus == HotelOrderInfo.STATUS_REFUND_FAILURE) {
            setItemText(tv3, tvTime3, stateNames[2], refundFailureTime);
        } else {
            setItemText(tv3, tvTime3, stateNames[2], refundingTime);
            setItemText(tv4, tvTime4, stateNames[3], refundedTime);
        }
    }

    /**
     * Exactly three names hide the last state block and its connecting line. Any other count shows
     * them again, so a bar reused with a longer list switches back.
     */
    private void checkItemsCount(String[] orderStates) {
        boolean isThreeItems = orderStates.length == 3;
        ivLastNavigationLine.setVisibility(isThreeItems ? GONE : VISIBLE);
        llLastState.setVisibility(isThreeItems ? GONE : VISIBLE);
    }

    /**
     * A null date hides the time label. Otherwise the label shows TimeHelper's day and time
     * strings on two lines, split by CR LF. The name label is set in both cases.
     */
    private void setItemText(TextView tvState, TextView tvTime, String text, Date date) {
        if (date != null) {
            String day = TimeHelper.getDayFormat(date);
            String time = TimeHelper.getTimeFormat(date);
            String dateStr = day + "\r\n" + time;
            tvTime.setText(dateStr);
        } else {
            tvTime.setVisibility(GONE);
        }
        tvState.setText(text);
    }
}
