/*
 * Binds each order row. The order number and ticket name are always shown. The travel date and
 * price are shown only for low status values. A status label, its color and up to two operation
 * buttons are chosen from the status value. A button tap passes the operation and the order to the
 * operation listener, and a tap anywhere on the row passes the order to the item listener. Rows
 * are recycled, so every bind sets the visibility of all three button slots again, and a previous
 * order's buttons never remain.
 */
package com.landaria.app.ticket.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.widget.OrderOperationView;
import com.landaria.app.util.CalendarHelper;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.definition.PairConsumer;
import com.landaria.core.definition.ValueConsumer;

import java.util.Date;

public class OrderManagementAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    /**
     * Red marks the awaiting-payment label, gray marks the cancelled and refunded labels, and
     * black is used for the other states.
     */
    public static final int FONT_COLOR_RED = Color.parseColor("#ff5907");
    public static final int FONT_COLOR_GRAY = Color.parseColor("#797979");
    public static final int FONT_COLOR_BLACK = Color.parseColor("#23232e");

    /**
     * Receives the tapped operation along with its order. It is handed to each visible button
     * through fillData.
     */
    private PairConsumer<OrderOperationView.Operation, OrderInfo> mOperationClickListener;
    /**
     * May be null; the row click checks for null before calling it.
     */
    private ValueConsumer<OrderInfo> mOnItemClickListener;

    public OrderManagementAdapter(
            PairConsumer<OrderOperationView.Operation, OrderInfo> operationClickListener,
            ValueConsumer<OrderInfo> itemClickListener) {
        super(R.layout.item_order_management);

        mOperationClickListener = operationClickListener;
        mOnItemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        LinearLayout llRoot = helper.getView(R.id.root);
        RelativeLayout rlOrderContent = helper.getView(R.id.rl_order_content);

        TextView tvOrderNo = helper.getView(R.id.tv_order_no);
        TextView tvStateName = helper.getView(R.id.tv_state_name);

        TextView tvTicketName = helper.getView(R.id.tv_ticket_name);
        TextView tvTravelingTime = helper.getView(R.id.tv_traveling_time);
        TextView tvOrderPrice = helper.getView(R.id.tv_order_price);

        OrderOperationView oov1 = helper.getView(R.id.oov1);
        OrderOperationView oov2 = helper.getView(R.id.oov2);
        OrderOperationView oov3 = helper.getView(R.id.oov3);

        // Without nullToEmpty, a missing order number would be appended after the prefix as the
        // text null.
        ViewHelper.setText(tvOrderNo, "订单编号：" + StringHelper.nullToEmpty(item.orderNo));
        ViewHelper.setText(tvTicketName, item.ticketName);

        int statusValue = item.statusValue;

        // Status values up to 4, such as awaiting payment, issuing and issued, show the content
        // block. Higher values hide it. For example, status 3 shows the date and price, while
        // status 8 hides them.
        if (statusValue <= 4) {
            // endDate is read as milliseconds since the epoch and formatted as the travel date.
            ViewHelper.setText(tvTravelingTime, "出行日期：" + CalendarHelper.dateToStr(new Date(item.endDate)));
            DisplayHelper.displayTwoDigitPrice(tvOrderPrice, item.userSumPrice);

            rlOrderContent.setVisibility(View.VISIBLE);
        } else {
            rlOrderContent.setVisibility(View.GONE);
        }

        switch (statusValue) {
            // Awaiting payment shows a red label and no buttons.
            case 2:
                ViewHelper.setText(tvStateName, "待付款");
                ViewHelper.setTextColorInt(tvStateName, FONT_COLOR_RED);

                showOperations(helper, 0);
                break;

            //适合只显示一个按钮的订单状态：出票中、已出票、退款审核中、退款中、退款失败
            case 3:
                ViewHelper.setText(tvStateName, "出票中");
                ViewHelper.setTextColorInt(tvStateName, FONT_COLOR_BLACK);

                showOperations(helper, 1);
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, item, mOperationClickListener);
                break;

            case 4:
                ViewHelper.setText(tvStateName, "已出票");
                ViewHelper.setTextColorInt(tvStateName, FONT_COLOR_BLACK);

                showOperations(helper, 1);
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, item, mOperationClickListener);
                break;

            // Cancelled orders (status 5) and refunded orders (status 8) get two buttons: book
            // again and delete order.
            case 5:
                ViewHelper.setText(tvStateName, "已取消");
                ViewHelper.setTextColorInt(tvStateName, FONT_COLOR_GRAY);

                showOperations(helper, 2);
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, item, mOperationClickListener);
                oov2.fillData(OrderOperationView.Operation.DELETE_ORDER, item, mOperationClickListener);
                break;

            // Orders under refund review (status 6) or being refunded (status 7) offer a
            // refund-progress button instead of book again.
            case 6:
                ViewHelper.setText(tvStateName, "退款审核中");
                ViewHelper.setTextColorInt(tvStateName, FONT_COLOR_BLACK);

                showOperations(helper, 1);
                oov1.fillData(OrderOperationView.Operation.REFUND_PROGRESS, item, mOperationClickListener);
                break;

            case 7:
                ViewHelper.setText(tvStateName, "退款中");
                ViewHelper.setTextColorInt(tvStateName, FONT_COLOR_BLACK);

                showOperations(helper, 1);
                oov1.fillData(OrderOperationView.Operation.REFUND_PROGRESS, item, mOperationClickListener);
                break;

            case 8:
                ViewHelper.setText(tvStateName, "已退款");
                ViewHelper.setTextColorInt(tvStateName, FONT_COLOR_GRAY);

                showOperations(helper, 2);
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, item, mOperationClickListener);
                oov2.fillData(OrderOperationView.Operation.DELETE_ORDER, item, mOperationClickListener);
                break;

            case 9:
                ViewHelper.setText(tvStateName, "退款失败");
                ViewHelper.setTextColorInt(tvStateName, FONT_COLOR_BLACK);

                showOperations(helper, 1);
                oov1.fillData(OrderOperationView.Operation.BOOK_AGAIN, item, mOperationClickListener);
                break;

            // An unknown status value gets an empty label and no buttons.
            default:
                ViewHelper.setText(tvStateName, "");

                showOperations(helper, 0);
                break;
        }

        llRoot.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.accept(item);
            }
        });
    }

    /**
     * @param visibilityNum 可见数量
     */
    private void showOperations(BaseViewHolder helper, int visibilityNum) {
        // Shows the first visibilityNum slots and hides the rest. For example, with 1 only oov1 is
        // visible and oov2 and oov3 are gone. No status here passes more than 2, so oov3 stays
        // hidden for every status.
        helper.getView(R.id.oov1).setVisibility(visibilityNum >= 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.oov2).setVisibility(visibilityNum >= 2 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.oov3).setVisibility(visibilityNum >= 3 ? View.VISIBLE : View.GONE);
    }
}
