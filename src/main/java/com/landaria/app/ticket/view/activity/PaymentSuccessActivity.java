/*
 * Shows the amount paid for either a ticket order or a hotel order and offers a jump to that
 * order's detail screen. A ticket order takes precedence: initData records whether one was
 * supplied, and both the amount display and the jump branch on that flag.
 */
package com.landaria.app.ticket.view.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.app.hotel.model.HotelOrderInfo;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.JumpUtils;
import com.landaria.core.mvp.view.BaseMVPActivity;

public class PaymentSuccessActivity extends BaseMVPActivity {

    public OrderInfo mTicketOrderInfo;
    public HotelOrderInfo mHotelOrderInfo;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * True when a ticket order is present. It is set in initData, and initDisplay reads it, so
     * initData has to run first.
     */
    private boolean isTicket;

    @Override
    protected int layoutResId() {
        return R.layout.activity_payment_success;
    }

    @Override
    protected void initData() {
        super.initData();
        isTicket = mTicketOrderInfo != null;
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("支付成功");
        initDisplay();
    }

    private void initDisplay() {
        double sumPrice = 0;
        // If the chosen order is null, the exception is swallowed and the amount shows zero. For
        // example, with no extras at all the amount reads as zero rather than crashing.
        try {
            sumPrice = isTicket ? mTicketOrderInfo.userSumPrice : mHotelOrderInfo.getUserSumPrice();
        } catch (Exception ignored) {
        }
        DisplayHelper.displayTwoDigitPriceWithoutSymbol(tvAmount, sumPrice);
    }

    /**
     * ---- widget listeners -----------
     */

    @OnClick(R.id.tv_jump_to_order)
    public void jumpToOrderDetail() {
        if (isTicket) {
            JumpUtils.jumpToOrderDetailActivity(this, mTicketOrderInfo.orderId, true);
        } else {
            JumpUtils.jumpToHotelOrderDetailActivity(this, mHotelOrderInfo.getOrderId(), true);
        }
    }

}
